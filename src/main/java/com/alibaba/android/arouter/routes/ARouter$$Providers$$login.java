/*
 * Indexes UserInfoServiceImpl under the UserInfoService interface name so a lookup by that type
 * resolves it; path and group must match the account group entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evmetro.component.login.service.UserInfoServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.evmetro.common.service.user.UserInfoService", RouteMeta.build(RouteType.PROVIDER, UserInfoServiceImpl.class, "/account/login_service", "account", null, -1, -2147483648));
  }
}
