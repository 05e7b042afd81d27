/*
 * Prints a fixed credits banner to any sender and, as a listener, drops a quitting player from the
 * shared Report.ReportM list, so leaving also logs them out of the report team.
 */
package solbero;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class ReportSystem implements CommandExecutor, Listener{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		sender.sendMessage("§8--------> §eReportManager+ §8<---------");
		sender.sendMessage("");
		sender.sendMessage("       §8> §cBy PlayerAlpha §8< ");
		sender.sendMessage("       §8> §cBy PlayerBeta §8<       ");
		sender.sendMessage("");
		sender.sendMessage("§8--------> §eReportManager+ §8<---------");
		return false;
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Removing a player who never logged in leaves the list unchanged.
		Report.ReportM.remove(e.getPlayer());
	}

}
