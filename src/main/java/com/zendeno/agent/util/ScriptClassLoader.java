package com.zendeno.agent.util;

import com.zendeno.agent.HelperProvider;

import java.util.Map;

class ScriptClassLoader extends ClassLoader {
  private Map<String, byte[]> byteResourceMap;

  ScriptClassLoader(ClassLoader parent) {
    super(parent);
  }

  void setByteResource(Map<String, byte[]> byteResourceMap) {
    this.byteResourceMap = byteResourceMap;
  }

  @Override
  protected Class findClass(String name) throws ClassNotFoundException {
    // Only prefixed names are defined from the byte map; a null map or missing entry throws, while
    // other names fall to the default lookup.
    if (name.startsWith("com.zendeno.agent.__ZendeNo_")) {
      if (byteResourceMap != null && byteResourceMap.containsKey(name))
        return defineClass(name, byteResourceMap.get(name));
      else
        throw new ClassNotFoundException("no byte map entry for " + name + ": " + byteResourceMap);
    }
    return super.findClass(name);
  }

  private Class defineClass(String name, byte[] data) throws ClassNotFoundException {
    // Class definition runs inside the helper's privileged action.
    return HelperProvider.getVersionSpecificHelper().doPrivileged(() -> defineClass(name, data, 0, data.length));
  }
}
