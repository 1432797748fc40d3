// Stand-in for Forge: posted when the server starts.
package net.minecraftforge.event.server;

public class ServerStartingEvent {
}
