// Stand-in for a Minecraft network packet.
package net.minecraft.network.protocol;

public interface Packet {
}
