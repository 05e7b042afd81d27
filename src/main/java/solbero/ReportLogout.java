/*
 * Logs a player out of the report team: with no arguments and the configured permission, removes
 * them from the shared Report.ReportM list or says they were not in it; otherwise sends the
 * no-rights or usage text.
 */
package solbero;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import report.main.Main;

public class ReportLogout implements CommandExecutor{
	
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String msg = cfg.getString("Logout.Message");
	String ba = cfg.getString("Logout.BereitsAusgeloggt");
	String us = cfg.getString("Logout.Benutzung");
	String per = cfg.getString("Logout.Permission");
	String kr = cfg.getString("Allgemein.KeineRechte");

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(args.length == 0) {
			// Any sender is cast to Player here, so the console with no arguments throws
			// ClassCastException.
			Player p = (Player) sender;
			if(p.hasPermission(per)) {
				if(Report.ReportM.contains(p)) {
					Report.ReportM.remove(p);
					p.sendMessage(msg);
				} else {
					p.sendMessage(ba);
				}
			} else {
				p.sendMessage(kr);
			}
		} else {
			sender.sendMessage(us);
		}
		return false;
	}

}
