// Stand-in for a set of loot context keys.
package net.minecraft.util.context;

public class ContextKeySet {
}
