/*
 * Builds the ArC container from the provided components and checks that it serves a Qute Engine
 * whose templates read keys of a data map.
 */
package io.quarkus.arc.setup;

import static org.junit.Assert.assertEquals;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.qute.Engine;

import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class ContainerTest {

  @After
  public void shutdown() {
    Arc.shutdown();
  }

  @Test
  public void containerServesTheEngineBuiltFromTheProvider() {
    Components components = new Default_ComponentsProvider().getComponents();
    // These counts pin the exact set of registered beans and observers, so adding or removing one
    // changes them.
    assertEquals(45, components.getBeans().size());
    assertEquals(3, components.getObservers().size());

    Engine engine = Arc.initialize().instance(Engine.class).get();
    assertEquals("Hi Ann", engine.parse("Hi {name}").render(Map.of("name", "Ann")));
  }
}
