package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * Stand-in for the push SDK's command result (the SDK is not served here; this is not it): a
 * command such as "register", its result code (0 = success) and its arguments.
 */
public class MiPushCommandMessage {
    /**
     * The values are fixed at construction, unlike the SDK's class, which also has setters.
     */
    private final String command;
    private final long resultCode;
    private final List<String> commandArguments;

    public MiPushCommandMessage(String command, long resultCode, List<String> commandArguments) {
        this.command = command;
        this.resultCode = resultCode;
        this.commandArguments = commandArguments;
    }

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
