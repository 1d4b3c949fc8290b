// Stand-in for the vanilla potions that the mod brews from.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public class Potions {
    public static final Holder<Potion> AWKWARD = Holder.direct(new Potion("awkward"));
}
