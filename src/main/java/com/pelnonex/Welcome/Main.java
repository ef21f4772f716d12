/*
 * Replaces the server's join and quit broadcasts with colored messages and registers six commands
 * that send those same message formats back to whoever runs them. Several handlers listen to each
 * of the two events. Bukkit calls handlers from lower to higher priority, so the last one to set
 * the message wins: owner beats VIP, and VIP beats the plain first-join or returning text. Each
 * handler loads or saves the player's data before it decides.
 */
package com.pelnonex.Welcome;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        System.out.println("(Welcomer) Online");

        // Registers every @EventHandler method of this class. Without this call none of the join
        // or quit handlers below would run.
        Bukkit.getPluginManager().registerEvents(this, this);
        // getCommand returns null for a command that plugin.yml does not declare, so each of these
        // lines throws if its command name is missing there.
        getCommand("joinmsg").setExecutor(new Joinmsg());
        getCommand("leavemsg").setExecutor(new Leavemsg());

        //Ownerjoin/leave message
        getCommand("ownerjoinmsg").setExecutor(new Ownerjoinmsg());
        getCommand("ownerleavemsg").setExecutor(new ownerleavemsg());

        //Vipjoin/leave message
        getCommand("vipjoinmsg").setExecutor(new Vipjoinmsg());
        getCommand("vipleavemsg").setExecutor(new Vipleavemsg());
    }

    @Override
    public void onDisable() {
        System.out.println("(Welcomer) Offline");
    }

    //First join
    @EventHandler
    public void onFirst(PlayerJoinEvent e){
        Player p = e.getPlayer();
        p.loadData();

        // hasPlayedBefore splits players into two separate cases. Only one of onFirst or onJoin
        // sets a message at normal priority for any given join.
        if(!p.hasPlayedBefore()){
            e.setJoinMessage(ChatColor.YELLOW + "[+] " + ChatColor.GOLD + p.getName() + " " + ChatColor.LIGHT_PURPLE + "Has joined for the first time.");
            // Unlike the join message, this text goes only to the joining player.
            p.sendMessage(ChatColor.YELLOW + "Welcome to our server." + ChatColor.GOLD + " Hope you will have fun.");
        }
    }

    //Join
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        p.loadData();

        if(p.hasPlayedBefore()){
            e.setJoinMessage(ChatColor.YELLOW + "[+] " + ChatColor.GOLD + p.getName() + " " + ChatColor.LIGHT_PURPLE + "Has joined.");
        }
    }

    //Leave
    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        p.saveData();

        e.setQuitMessage(ChatColor.YELLOW + "[-] " + ChatColor.GOLD + p.getName() + " " + ChatColor.LIGHT_PURPLE + "Has left.");
    }


    //Ownerjoin
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onOwnerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        p.loadData();

        // HIGHEST runs after HIGH. A player with both the owner and VIP permissions ends with the
        // owner message, because this handler overwrites the one set by onVipJoin.
        if(p.hasPermission("Viper.ownerjoin")){
            e.setJoinMessage(ChatColor.YELLOW + "[Owner] " + ChatColor.RED + p.getName() + " " + ChatColor.LIGHT_PURPLE + "Has joined.");
        }
    }

    //Vipjoin
    @EventHandler(priority = EventPriority.HIGH)
    public void onVipJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        p.loadData();

        if(p.hasPermission("Viper.vipjoin")){
            e.setJoinMessage(ChatColor.YELLOW + "[Vip] " + ChatColor.GOLD + p.getName() + " " + ChatColor.AQUA + "Has joined.");
        }
    }

    //Ownerleave
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onOwnerQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        p.saveData();

        // onQuit always sets the plain message at normal priority. This check and the one in
        // onVipQuit only override it when the permission is held, and the owner text is applied
        // last.
        if(p.hasPermission("Viper.ownerquit")){
            e.setQuitMessage(ChatColor.YELLOW + "[Owner] " + ChatColor.GOLD + p.getName() + " " + ChatColor.RED + "Has left.");
        }
    }

    //VipLeave
    @EventHandler(priority = EventPriority.HIGH)
    public void onVipQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        p.saveData();

        if(p.hasPermission("Viper.vipquit")){
            e.setQuitMessage(ChatColor.YELLOW + "[Vip] " + ChatColor.GOLD + p.getName() + " " + ChatColor.RED + "Has left.");
        }
    }

    //Commands
    static class MessageCommand implements CommandExecutor {
        /**
         * tag is the prefix shown after the yellow color and already ends with the color for the
         * name. end is the suffix with its own color.
         */
        private final String tag, end;

        MessageCommand(String tag, String end){
            this.tag = tag;
            this.end = end;
        }

        @Override
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
            // For Vipjoinmsg run by a player named Foo, this sends yellow "[Vip] ", gold "Foo ",
            // then aqua "Has joined." to that sender only. Returning true stops Bukkit from
            // showing the command's usage text.
            sender.sendMessage(ChatColor.YELLOW + tag + sender.getName() + " " + end);
            return true;
        }
    }

    /**
     * Each subclass fixes one tag and end pair that matches a message built by the event handlers
     * above.
     */
    static class Joinmsg extends MessageCommand { Joinmsg(){ super("[+] " + ChatColor.GOLD, ChatColor.LIGHT_PURPLE + "Has joined."); } }
    static class Leavemsg extends MessageCommand { Leavemsg(){ super("[-] " + ChatColor.GOLD, ChatColor.LIGHT_PURPLE + "Has left."); } }
    static class Ownerjoinmsg extends MessageCommand { Ownerjoinmsg(){ super("[Owner] " + ChatColor.RED, ChatColor.LIGHT_PURPLE + "Has joined."); } }
    static class ownerleavemsg extends MessageCommand { ownerleavemsg(){ super("[Owner] " + ChatColor.GOLD, ChatColor.RED + "Has left."); } }
    static class Vipjoinmsg extends MessageCommand { Vipjoinmsg(){ super("[Vip] " + ChatColor.GOLD, ChatColor.AQUA + "Has joined."); } }
    static class Vipleavemsg extends MessageCommand { Vipleavemsg(){ super("[Vip] " + ChatColor.GOLD, ChatColor.RED + "Has left."); } }
}
