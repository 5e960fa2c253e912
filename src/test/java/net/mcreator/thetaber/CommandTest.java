/*
 * Checks the two commands: showing, setting and refusing respect values, and the Taber's own use
 * of forgettarget.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetaber.entity.TheTaberEntity;

class CommandTest extends WorldTest {
	@Test
	void taberRespectShowsTheRespectSetsItAndRefusesWhatIsNotANumber() {
		// Respect is printed as a double, so 0 shows as 0.0.
		assertTrue(has(host.run("/taberrespect"), "chat Ваш текущий уровень респекта: §60.0."));
		assertTrue(has(host.run("/taberrespect 120"), "chat Ваш уровень респекта изменен на: §6120.0."));
		assertTrue(has(host.run("look"), "taber_respect=120.0"));
		assertTrue(has(host.run("/taberrespect abc"), "error Invalid double 'abc'"));
		// The rejected argument leaves the earlier 120 in place.
		assertEquals(120, vars().taber_respect);
	}

	@Test
	void theTabersForgetTargetMakesItStopWhereItWasHeaded() {
		TheTaberEntity taber = quietTaber();
		taber.m_6710_(host.player);
		taber.m_21573_().m_26519_(10, 64, 0, 1);
		vars().taber_attack_cooldown = 0;
		host.run("tp 40 64 0");
		List<String> out = host.run("tick 201");
		// After 201 ticks, with the player teleported to x 40, the Taber runs the command on
		// itself, halts without error, and keeps no target or path.
		assertTrue(has(out, "command " + taber + ": /forgettarget @s"));
		assertTrue(has(out, "stop " + taber));
		assertFalse(has(out, "error"));
		assertNull(taber.m_5448_());
		assertNull(taber.m_21573_().target());
	}
}
