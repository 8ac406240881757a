// Stand-in for Baidu's statistics SDK, which can't be had here: when logs are sent.
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START
}
