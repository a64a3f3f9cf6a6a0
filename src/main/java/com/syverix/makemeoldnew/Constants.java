/*
 * Holds three public static final strings for a channel's name, description and id, shared
 * app-wide.
 */
package com.syverix.makemeoldnew;

public class Constants {

    public static final String CHANNEL_NAME = "this_is_MakeMeBaldchannel_name";
    public static final String CHANNEL_DESCRIPTION = "this_is_MakeMeBaldchannel_description";
    public static final String CHANNEL_ID = "this_is_MakeMeBaldchannel_id";
}
