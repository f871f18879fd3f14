// Stand-in for Fabric Loader's marker of side-only classes; it has no behaviour here.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
