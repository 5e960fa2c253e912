// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Nothing is drawn in the stand-in: what a renderer does with this pose is written in calls. */
public class PoseStack {
	public final List<String> calls = new ArrayList<>();
}
