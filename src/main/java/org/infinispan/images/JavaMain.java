/*
 * Entry point that hands the arguments to Quarkus, which then runs Main.
 */
package org.infinispan.images;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.annotations.QuarkusMain;

@QuarkusMain
public class JavaMain {

  public static void main(String... args) {
    Quarkus.run(Main.class, args);
  }
}
