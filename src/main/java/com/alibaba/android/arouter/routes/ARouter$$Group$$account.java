/*
 * Registers the three routes of the "account" group into the path-to-metadata map passed to
 * loadInto: two open activities and one exposes a provider service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evmetro.component.login.UserLoginActivity;
import com.evmetro.component.login.pattern.UnLockLoginActivity;
import com.evmetro.component.login.service.UserInfoServiceImpl;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are route type, destination class, path, group, parameter map, priority
    // and extra; the map key must equal the path argument.
    atlas.put("/account/login_activity", RouteMeta.build(RouteType.ACTIVITY, UserLoginActivity.class, "/account/login_activity", "account", null, -1, -2147483648));
    // The login provider table also indexes this class under its interface name with the same path
    // and group, so both entries must change together.
    atlas.put("/account/login_service", RouteMeta.build(RouteType.PROVIDER, UserInfoServiceImpl.class, "/account/login_service", "account", null, -1, -2147483648));
    atlas.put("/account/unlock_pattern_activity", RouteMeta.build(RouteType.ACTIVITY, UnLockLoginActivity.class, "/account/unlock_pattern_activity", "account", null, -1, -2147483648));
  }
}
