/*
 * Handles /report <name> <reason>: it checks the argument count, rejects reporting yourself and
 * offline targets, then for each of eight recognised reasons notifies every online player who both
 * has the configured permission and is in the shared ReportM list, and confirms to the reporter.
 * All message texts are read from the plugin config once, when the executor is constructed.
 */
package solbero;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import report.main.Main;

public class Report implements CommandExecutor{
	
	/**
	 * Only players in this list receive report notifications; membership is tested with contains
	 * on each report.
	 */
	public static List<Player> ReportM = new ArrayList<>();

    
    
    /**
     * Initializers run at construction, which happens once in Main.onEnable, so later config edits
     * are not seen until the plugin is enabled again.
     */
    FileConfiguration cfg = Main.getPlugin().getConfig();
    String prefix = cfg.getString("Allgemein.Prefix");
    String sr = cfg.getString("Report.SelfReport");
    String us = cfg.getString("Report.Benutzung");
    String no = cfg.getString("Report.NichtOnline");
    String msg = cfg.getString("Report.Message");
    String per = cfg.getString("Report.Permission");
	
    
    /**
     * Stores the ReportM list under the key "an" and writes the config file.
     */
    public void save() {
        Main.getPlugin().getConfig().set("an", ReportM);
        Main.getPlugin().saveConfig();
    }
   
	

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Exactly two arguments are required; "/report X" alone gets the usage text instead.
		if(args.length == 2) {
			Player p = (Player) sender;
			// Null when no online player matches the name, which routes to the not-online message.
			Player t = Bukkit.getPlayer(args[0]);
			
			
			// Compares the typed name with the sender's exact name, case-sensitively.
			if(!args[0].equals(p.getName())) {
				if(t != null) {
					// Hacking tests the reason inside the loop condition; the effect is the same
					// as the blocks below.
					for(Player team : Bukkit.getOnlinePlayers()) {
						if(args[1].equalsIgnoreCase("Hacking") && team.hasPermission(per) && ReportM.contains(team)) {
							team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eHacking §7Reportet!");
						}
					}
					if(args[1].equalsIgnoreCase("Hacking")) {
						p.sendMessage(prefix+msg);
					}
					
					// Reasons match case-insensitively, so "wortwahl" works; a reason matching
					// none of the eight sends nothing to anyone, not even a confirmation.
					if(args[1].equalsIgnoreCase("Wortwahl")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eWortwahl §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
					
					if(args[1].equalsIgnoreCase("Betrug")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eBetrug §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
					
					if(args[1].equalsIgnoreCase("Screaming")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eScreaming §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
					
					if(args[1].equalsIgnoreCase("Drohung")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eDrohung §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
					
					if(args[1].equalsIgnoreCase("Fremdwerbung")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eFremdwerbung §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
					
					if(args[1].equalsIgnoreCase("Mobbing")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eMobbing §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
					
					if(args[1].equalsIgnoreCase("Bugusing")) {
						for(Player team : Bukkit.getOnlinePlayers()) {
							if(team.hasPermission(per) && ReportM.contains(team)) {
								team.sendMessage(prefix+"§c"+t.getName()+" §7wurde von §a"+p.getName()+" §7für §eBugusing §7Reportet!");
							}
						}
						p.sendMessage(prefix+msg);
					}
				} else {
					// Target not online.
					p.sendMessage(prefix+no);
				} 
			} else {
				// Sender named themselves.
				p.sendMessage(prefix+sr);
			}
		} else {
			sender.sendMessage(prefix+us);
		}
		// Returning false makes Bukkit also show the usage text registered for the command, in
		// every branch.
		return false;
		
	}

}
