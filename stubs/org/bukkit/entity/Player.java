// Stand-in for a Bukkit player: prints what happens to it.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    // permissions default to ops
    public boolean hasPermission(String permission) {
        // The permission name is ignored and the op flag decides, unlike Bukkit, which also weighs
        // the permission's default and attachments.
        return op;
    }

    public void hidePlayer(Player player) {
        System.out.println(name + " no longer sees " + player.name);
    }

    public void showPlayer(Player player) {
        System.out.println(name + " sees " + player.name);
    }

    public void addPotionEffect(PotionEffect effect) {
        System.out.println(name + " gets " + effect.type);
    }

    public void removePotionEffect(PotionEffectType type) {
        System.out.println(name + " loses " + type);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
