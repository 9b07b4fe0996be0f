/*
 * Indexes two provider services by the fully qualified name of the interface they implement, which
 * is how a lookup by service type finds them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorverio.lib.courses.CoursesServiceImpl;
import com.lorverio.lib.courses.OrderServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$courses implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path, group and class repeat the course_service entry in the courses group table and must be
    // kept the same.
    providers.put("com.evmetro.common.service.courses.ICoursesService", RouteMeta.build(RouteType.PROVIDER, CoursesServiceImpl.class, "/courses/course_service", "courses", null, -1, -2147483648));
    // The path starts with "/order/" but the group stays "courses", matching the group table
    // entry.
    providers.put("com.evmetro.common.service.order.IOrderService", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/order/order_service", "courses", null, -1, -2147483648));
  }
}
