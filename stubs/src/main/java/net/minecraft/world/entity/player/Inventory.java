// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (the first 9 the hotbar), 4 armour, 1 offhand; what goes in or out is recorded. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

	public Inventory(Player player) {
		f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	/** Adds to stacks of the same item, then to empty main slots; the stack keeps what did not fit. */
	public boolean m_36054_(ItemStack stack) {
		int before = stack.m_41613_();
		Item item = stack.m_41720_();
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
				ItemStack in = f_35974_.get(slot);
				if (pass == 0 && !in.m_41619_() && ItemStack.m_41656_(in, stack) || pass == 1 && in.m_41619_()) {
					if (in.m_41619_()) {
						in = new ItemStack(stack.m_41720_(), 0);
						f_35974_.set(slot, in);
					}
					int moved = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
					in.m_41764_(in.m_41613_() + moved);
					stack.m_41774_(moved);
				}
			}
		}
		if (stack.m_41613_() < before)
			f_35978_.m_9236_().record("inventory " + f_35978_ + " +" + (before - stack.m_41613_()) + " " + item);
		return stack.m_41619_();
	}

	/** Takes up to maxCount matching items, from this inventory and then the given container; 0 only counts them. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int found = 0;
		for (Container container : List.of(this, craftSlots)) {
			for (int slot = 0; slot < container.m_6643_() && (maxCount == 0 || found < maxCount); slot++) {
				ItemStack stack = container.m_8020_(slot);
				if (stack.m_41619_() || !predicate.test(stack))
					continue;
				int taken = maxCount == 0 ? stack.m_41613_() : Math.min(maxCount - found, stack.m_41613_());
				found += taken;
				if (maxCount != 0) {
					f_35978_.m_9236_().record("inventory " + f_35978_ + " -" + taken + " " + stack.m_41720_());
					stack.m_41774_(taken);
				}
			}
		}
		return found;
	}
}
