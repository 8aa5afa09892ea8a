/*
 * Walks the device's network interfaces in the order the system lists them.
 */
package net.duohuo.magappx.common.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetWorkInfo {

    /**
     * The first non-loopback IPv4 address of this device, or null when it has none.
     */
    public static String getLocalInetAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A four-byte address is IPv4; IPv6 addresses have sixteen bytes and are
                    // skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address matches or any exception is thrown while listing the interfaces.
        return null;
    }
}
