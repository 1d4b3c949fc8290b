// Stand-in for a Minecraft screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
