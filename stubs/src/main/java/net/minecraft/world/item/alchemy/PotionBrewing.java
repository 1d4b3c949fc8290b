// Stand-in for Minecraft's brewing: the potion that a potion and an ingredient brew into.
package net.minecraft.world.item.alchemy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    private final Map<List<Object>, Holder<Potion>> mixes;

    private PotionBrewing(Map<List<Object>, Holder<Potion>> mixes) {
        this.mixes = mixes;
    }

    /**
     * A pairing with no mix gives null here, whereas Minecraft's mix returns the input potion
     * stack unchanged.
     */
    public Holder<Potion> mix(Item ingredient, Holder<Potion> potion) {
        return mixes.get(List.of(potion, ingredient));
    }

    public static class Builder {
        private final Map<List<Object>, Holder<Potion>> mixes = new HashMap<>();

        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
            mixes.put(List.of(input, ingredient), output);
        }

        public PotionBrewing build() {
            return new PotionBrewing(mixes);
        }
    }
}
