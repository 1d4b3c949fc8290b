// Stand-in for a Minecraft attribute and its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
