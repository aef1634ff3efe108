/*
 * Carries one NewMessage in a public field set through the constructor.
 */
package com.veldania.sg.bean;

import com.kikis.commnlibrary.bean.NewMessage;

public class RefreshMessageListEvent {
    public NewMessage message;

    public RefreshMessageListEvent(NewMessage message){
        this.message=message;
    }
}
