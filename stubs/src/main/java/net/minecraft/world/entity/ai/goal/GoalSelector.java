// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Mob;

public class GoalSelector {
	private record WrappedGoal(int priority, Goal goal) {
		@Override
		public String toString() {
			return priority + " " + goal;
		}
	}

	private final List<WrappedGoal> goals = new ArrayList<>();

	public GoalSelector(Mob mob) {
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	/** Each goal as its priority and name, in the order they were added. */
	public List<String> goals() {
		return goals.stream().map(WrappedGoal::toString).toList();
	}

	public void m_25373_() {
		goals.forEach(wrapped -> wrapped.goal().m_8037_());
	}
}
