// Stand-in for a data generation provider.
package net.minecraft.data;

public interface DataProvider {
    void run();
}
