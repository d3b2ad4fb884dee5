package com.leon.base.event;

/**
 * Posted after a vpn report without the VPN flag has answered.
 */
public class SplashVpnEvent {
}
