package solbero;

import static org.bukkit.Bukkit.dispatchCommand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Test;

import report.main.Main;

public class ReportManagerTest {
	Player alice = new Player("Alice", "report.login", "report.logout", "report.see");
	Player bob = new Player("Bob");
	Player carl = new Player("Carl", "report.see");

	@Before
	public void enable() throws Exception {
		// Report.ReportM is static and outlives each test, so it is cleared; with the file gone,
		// enable starts from defaults.
		new File("plugins/ReportManager/config.yml").delete();
		Report.ReportM.clear();
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().addAll(List.of(alice, bob, carl));
		StandInServer.enable();
	}

	static String cfg(String path) { return Main.getPlugin().getConfig().getString(path); }

	/**
	 * Compares only the end of the last message, so text placed before the config value still
	 * passes.
	 */
	static void says(Player p, String path) { assertTrue(p.messages.get(p.messages.size() - 1).endsWith(cfg(path))); }

	@Test
	public void enableWritesDefaultsAndKeepsChangedOnes() throws Exception {
		// The edited text is saved and the plug-in enabled again: defaults must be filled in while
		// the saved KeineRechte value survives.
		Main.getPlugin().getConfig().set("Allgemein.KeineRechte", "Nein!");
		Main.getPlugin().saveConfig();
		StandInServer.enable();
		assertEquals("report.login", cfg("Login.Permission"));
		assertEquals(cfg("Allgemein.Prefix") + "Du bist nun im §cReport§8-§cSystem §aeingeloggt§7.", cfg("Login.Message"));
		assertEquals("Nein!", cfg("Allgemein.KeineRechte"));
	}

	@Test
	public void loginAndLogout() {
		dispatchCommand(alice, "reportlogin");
		says(alice, "Login.Message");
		dispatchCommand(alice, "reportlogin");
		says(alice, "Login.BereitsEingeloggt");
		dispatchCommand(bob, "reportlogin");
		says(bob, "Allgemein.KeineRechte");
		dispatchCommand(alice, "reportlogin jetzt");
		says(alice, "Login.Benutzung");
		assertEquals(List.of(alice), Report.ReportM);
		dispatchCommand(alice, "reportlogout");
		says(alice, "Logout.Message");
		assertEquals(List.of(), Report.ReportM);
		dispatchCommand(alice, "reportlogout");
		says(alice, "Logout.BereitsAusgeloggt");
	}

	@Test
	public void reportReachesLoggedInTeamOnly() {
		dispatchCommand(bob, "report Alice Hacking");
		says(bob, "Report.Message");
		dispatchCommand(alice, "reportlogin");
		dispatchCommand(bob, "report alice Betrug");
		// Index 1 because Alice's first message was her login reply; Carl has report.see but never
		// logged in, so he gets nothing.
		assertEquals(cfg("Allgemein.Prefix") + "§cAlice §7wurde von §aBob §7für §eBetrug §7Reportet!", alice.messages.get(1));
		assertEquals(2, bob.messages.size());
		assertEquals(List.of(), carl.messages);
		dispatchCommand(alice, "report Alice Hacking");
		says(alice, "Report.SelfReport");
		dispatchCommand(bob, "report Dave Hacking");
		says(bob, "Report.NichtOnline");
		dispatchCommand(bob, "report Alice");
		says(bob, "Report.Benutzung");
	}

	@Test
	public void creatorCommandShowsBanner() {
		dispatchCommand(bob, "solbero");
		assertEquals("       §8> §cBy PlayerAlpha §8< ", bob.messages.get(2));
	}

	@Test
	public void quitLeavesReportSystem() throws Exception {
		dispatchCommand(alice, "reportlogin");
		Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(alice));
		assertEquals(List.of(), Report.ReportM);
	}
}
