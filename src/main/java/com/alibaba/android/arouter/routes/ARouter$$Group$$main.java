/*
 * Registers the one route of the "main" group, an activity whose two injectable keys both use type
 * code 8, with the default priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorverio.app.component.UserAgreementActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/user_agreement_h5", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/main/user_agreement_h5", "main", new HashMap<String, Integer>() {{put("key_key_user_agreement_url", 8); put("key_user_agreement_title", 8); }}, -1, -2147483648));
  }
}
