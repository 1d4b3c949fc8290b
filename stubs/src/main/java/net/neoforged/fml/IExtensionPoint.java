// Stand-in for FML's marker of an extension point of a mod.
package net.neoforged.fml;

public interface IExtensionPoint {
}
