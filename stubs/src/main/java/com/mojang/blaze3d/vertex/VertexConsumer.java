// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
