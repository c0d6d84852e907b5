/*
 * Runs privileged actions through AccessController, handing out fresh instances from a static
 * factory.
 */
package com.zendeno.agent;

import java.security.*;

public class HelperProvider {
  public static HelperProvider getVersionSpecificHelper() {
    return new HelperProvider();
  }

  public <T> T doPrivileged(PrivilegedAction<T> action) {
    return AccessController.doPrivileged(action);
  }
}
