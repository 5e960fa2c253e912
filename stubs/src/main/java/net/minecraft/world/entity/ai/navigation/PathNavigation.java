// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

/** Keeps where the mob is headed; no path is found and the mob does not move by it. */
public class PathNavigation {
	private final Mob mob;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		Vec3 to = new Vec3(x, y, z);
		if (target == null || to.m_82557_(target) != 0 || speed != this.speed)
			mob.m_9236_().record("navigate " + mob + " to " + to + " at speed " + speed);
		target = to;
		this.speed = speed;
		return true;
	}

	public void m_26573_() {
		if (target != null)
			mob.m_9236_().record("stop " + mob);
		target = null;
	}

	public Vec3 target() {
		return target;
	}

	public NodeEvaluator m_26575_() {
		return nodeEvaluator;
	}
}
