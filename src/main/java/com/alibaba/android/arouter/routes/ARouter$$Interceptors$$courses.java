/*
 * Registers UserRoleInterceptor under priority 1073741824, which is 1 << 30; interceptors are
 * ordered by this key, smallest first, so it runs after the login interceptor at priority 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.lorverio.lib.courses.user.UserRoleInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$courses implements IInterceptorGroup {

  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1073741824, UserRoleInterceptor.class);
  }
}
