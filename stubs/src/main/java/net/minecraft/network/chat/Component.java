// Stand-in for Minecraft's text component: a translation key, read from the loaded language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record Component(String key) {
    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        return Language.getInstance().getOrDefault(key);
    }
}
