/*
 * Checks that ScriptClassLoader defines classes from a name-to-bytes map, including their
 * superclasses, and that lookups fail without a matching entry.
 */
package com.zendeno.agent.util;

import static org.junit.Assert.*;

import java.util.HashMap;
import org.junit.Test;

public class ScriptClassLoaderTest {
  String a = "com.zendeno.agent.__ZendeNo_A";
  ScriptClassLoader loader = new ScriptClassLoader(null);
  HashMap<String, byte[]> map = new HashMap<>();

  @Test
  public void loadsScriptClasses() throws Exception {
    // Replacing A with B names the superclass, so both compiled class files are read from the
    // classpath.
    for (String n : new String[] {a, a.replace('A', 'B')})
      map.put(n, ClassLoader.getSystemResourceAsStream(n.replace('.', '/') + ".class").readAllBytes());
    loader.setByteResource(map);
    // The superclass sharing this loader shows B also came from the map.
    assertSame(loader, loader.loadClass(a).getSuperclass().getClassLoader());
  }

  @Test
  public void refusesMissingBytes() {
    assertThrows(ClassNotFoundException.class, () -> loader.loadClass(a));
    loader.setByteResource(map);
    // An empty HashMap prints as {}.
    assertEquals("no byte map entry for " + a + ": {}",
        assertThrows(ClassNotFoundException.class, () -> loader.loadClass(a)).getMessage());
  }

  @Test
  public void otherNamesGoToParent() throws Exception {
    assertSame(String.class, loader.loadClass("java.lang.String"));
    assertThrows(ClassNotFoundException.class, () -> loader.loadClass("x.Y"));
  }
}
