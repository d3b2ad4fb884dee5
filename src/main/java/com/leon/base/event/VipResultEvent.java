package com.leon.base.event;

/**
 * Posted after vipInfo; subscribers read the VIP state from SPUtils.
 */
public class VipResultEvent {
}
