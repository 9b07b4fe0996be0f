/*
 * Registers LoginInterceptor at priority 1, the lower of the two interceptor priorities
 * registered, so it comes first in the interceptor chain.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.evmetro.component.login.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$login implements IInterceptorGroup {

  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
