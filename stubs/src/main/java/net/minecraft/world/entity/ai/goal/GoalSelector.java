// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Mob;

public class GoalSelector {
	public final List<String> goals = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();

	public GoalSelector(Mob mob) {
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(priority + " " + goal);
		running.add(goal);
	}

	public void m_25373_() {
		running.forEach(Goal::m_8037_);
	}
}
