// Stand-in for Minecraft's block state property: a name and its values, the first being the default.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T> {
    private final String name;
    private final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public T defaultValue() {
        return values.get(0);
    }

    @Override
    public String toString() {
        return name;
    }
}
