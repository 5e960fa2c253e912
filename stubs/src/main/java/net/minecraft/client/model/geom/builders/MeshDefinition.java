// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** The names of the model's parts. */
public class MeshDefinition {
	public final List<String> parts = new ArrayList<>();
}
