/*
 * Bukkit plugin entry point that, when enabled, stores its own instance for static access, fills
 * in any missing German message and permission settings in the plugin config, prints a console
 * banner, and wires up the command executors and an event listener. The order matters: the static
 * instance is set first so getPlugin works, and the config defaults are written before the
 * executors are constructed, because Report reads its messages from the config when it is created.
 */
package report.main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import solbero.Report;
import solbero.ReportLogin;
import solbero.ReportLogout;
import solbero.ReportSystem;

public class Main extends JavaPlugin{
	
	/**
	 * Set in onEnable; before that, getPlugin returns null.
	 */
	public static Main plugin;
	
	public void onEnable() {
		plugin = this;
		
		// getPlugin() works here only because the line above has already assigned the static
		// field.
		FileConfiguration cfg = getPlugin().getConfig();
		// Overwritten on every enable but not saved itself; it reaches the file only when a later
		// missing key triggers saveConfig.
		cfg.set("Informationen", "Bitte statt &, § nutzen! (§ = &) ; Support auf meinem Discord: https://chat.example/invite ; Es kann ggf. vorkommen das null Messages auftreten, die Notfalls einfach entfernen. ; Weiteres folgt.. ; ");
		
		// getString is null only when the key is absent, so values an admin has already edited are
		// kept and only missing ones get a default, each saved right away.
		if(cfg.getString("Allgemein.Prefix") == null) {
			cfg.set("Allgemein.Prefix", "§cReportManager+ §8\u23ae §7");
			saveConfig();
		}
		// Read back after the default is written, so the message defaults below embed whatever
		// prefix is configured, e.g. Allgemein.KeineRechte becomes the prefix followed by the
		// no-permission text.
		String prefix = cfg.getString("Allgemein.Prefix");
		
		if(cfg.getString("Allgemein.KeineRechte") == null) {
			cfg.set("Allgemein.KeineRechte", prefix+"§7Dazu hast du keine Rechte!");
			saveConfig();
		}
		
		
		if(cfg.getString("Login.Message") == null) {
			cfg.set("Login.Message", prefix+"Du bist nun im §cReport§8-§cSystem §aeingeloggt§7.");
			saveConfig();
		}
		
		if(cfg.getString("Login.BereitsEingeloggt") == null) {
			cfg.set("Login.BereitsEingeloggt" ,prefix+"Du bist bereits im §cReport§8-§cSystem §aeingeloggt§7.");
			saveConfig();
		}
		
		if(cfg.getString("Login.Benutzung") == null) {
			cfg.set("Login.Benutzung", prefix+"/reportlogin");
			saveConfig();
		}
		
		// Permission entries hold bare node names with no prefix, since Report passes its
		// Report.Permission value straight to hasPermission.
		if(cfg.getString("Login.Permission") == null) {
			cfg.set("Login.Permission", "report.login");
			saveConfig();
		}
		
		
		if(cfg.getString("Logout.Message") == null) {
			cfg.set("Logout.Message" ,prefix+"Du bist nun im §cReport§8-§cSystem §causgeloggt§7.");
			saveConfig();
		}
		
		if(cfg.getString("Logout.BereitsAusgeloggt") == null) {
			cfg.set("Logout.BereitsAusgeloggt", prefix+"Du bist bereits im §cReport§8-§cSystem §causgeloggt§7.");
			saveConfig();
		}
		
		if(cfg.getString("Logout.Benutzung") == null) {
			cfg.set("Logout.Benutzung", prefix+"/reportlogout");
			saveConfig();
		}
		
		if(cfg.getString("Logout.Permission") == null) {
			cfg.set("Logout.Permission", "report.logout");
			saveConfig();
		}
		
		if(cfg.getString("Report.SelfReport") == null) {
			cfg.set("Report.SelfReport", prefix+"Du kannst dich nicht selber Reporten.");
			saveConfig();
		}
		
		if(cfg.getString("Report.Benutzung") == null) {
			cfg.set("Report.Benutzung", prefix+"/report <Name> <Hacking, Wortwahl, Betrug, Screaming, Bugusing, Mobbing, Fremdwerbung, Drohung>");
			saveConfig();
		}
		
		if(cfg.getString("Report.NichtOnline") == null) {
			cfg.set("Report.NichtOnline", prefix+"Dieser Spieler ist nicht Online.");
			saveConfig();
		}
		
		if(cfg.getString("Report.Message") == null) {
			cfg.set("Report.Message", prefix+"Dein Report wurde abgesendet!");
			saveConfig();
		}
		
		if(cfg.getString("Report.Permission") == null) {
			cfg.set("Report.Permission", "report.see");
			saveConfig();
		}
		
		Bukkit.getConsoleSender().sendMessage("§8--------> §eReportManager+ §8<---------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("       §8> §cBy PlayerAlpha §8< ");
		Bukkit.getConsoleSender().sendMessage("       §8> §cBy PlayerBeta §8<       ");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8--------> §eReportManager+ §8<---------");
		
		// Report reads all its messages in field initializers, so this must come after the
		// defaults above exist.
		getCommand("report").setExecutor(new Report());
		getCommand("reportlogin").setExecutor(new ReportLogin());
		getCommand("reportlogout").setExecutor(new ReportLogout());
		// The three commands and the listener below each get a separate ReportSystem instance.
		getCommand("creator").setExecutor(new ReportSystem());
		getCommand("solbero").setExecutor(new ReportSystem());
		getCommand("reportmanager").setExecutor(new ReportSystem());
		
		Bukkit.getPluginManager().registerEvents(new ReportSystem(), this);		
	}
	
	public static Main getPlugin() { return plugin; }
	
	public void loadConfig() {
		// With copyDefaults on, saveConfig also writes the default values into the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}
