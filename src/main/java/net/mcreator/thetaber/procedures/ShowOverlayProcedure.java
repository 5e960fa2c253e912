/*
 * Provides a no-argument execute entry point whose body performs no action.
 */
package net.mcreator.thetaber.procedures;

public class ShowOverlayProcedure {
	public static void execute() {
	}
}
