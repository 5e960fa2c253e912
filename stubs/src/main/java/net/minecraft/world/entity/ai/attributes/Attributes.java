// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * Each is only a name, while Minecraft's have defaults and bounds.
	 */
	public static final Attribute f_22276_ = new Attribute("max_health");
	public static final Attribute f_22277_ = new Attribute("follow_range");
	public static final Attribute f_22278_ = new Attribute("knockback_resistance");
	public static final Attribute f_22279_ = new Attribute("movement_speed");
	public static final Attribute f_22281_ = new Attribute("attack_damage");
	public static final Attribute f_22282_ = new Attribute("attack_knockback");
	public static final Attribute f_22284_ = new Attribute("armor");
}
