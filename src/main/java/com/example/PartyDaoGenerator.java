/*
 * Defines a greenDAO schema and generates the data-access source code from it. main creates a
 * schema with version 9 whose generated classes go in package com.eltelix.twolearnonedo.dao, and
 * addNote registers six entities on it. Each entity gets an autoincrement id. PartyConsultBean and
 * AudioAttachment point at each other through separate key columns. generateAll then writes the
 * sources to the output folder.
 */
package com.example;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Property;
import de.greenrobot.daogenerator.Schema;

public class PartyDaoGenerator {

    public static void main(String[] args)throws Exception {
        Schema schema = new Schema(9, "com.eltelix.twolearnonedo.dao");
        addNote(schema);
        // The output folder is args[0] when given, otherwise "src/main/java" resolved against the
        // working directory.
        new DaoGenerator().generateAll(schema, args.length > 0 ? args[0] : "src/main/java");
    }

    /**
     * Despite its name, adds every entity of the schema, not just MessageBean.
     */
    private static void addNote(Schema schema) {
        Entity note = schema.addEntity("MessageBean");
        // Each entity's id is an autoincrement primary key, so inserted rows get increasing ids.
        note.addIdProperty().autoincrement();
        note.addStringProperty("to");
        note.addStringProperty("from");
        note.addStringProperty("toNick");
        note.addStringProperty("fromNick");
        note.addStringProperty("message");
        note.addStringProperty("receiveTime");
        note.addBooleanProperty("isMySend");
        note.addStringProperty("photo");
        note.addBooleanProperty("isUnReaded");
        note.addBooleanProperty("isSuccess");
        note.addStringProperty("title");
        note.addStringProperty("type");
        note.addStringProperty("userid");

        Entity DownloadEntity = schema.addEntity("DownloadBean");
        // DownloadBean is the only entity here whose generated class implements Serializable.
        DownloadEntity.implementsSerializable();
        DownloadEntity.addIdProperty().autoincrement();
        DownloadEntity.addStringProperty("userId"); //用户id
        DownloadEntity.addStringProperty("resId"); //文件id
        DownloadEntity.addStringProperty("bigThumbId"); //封面
        DownloadEntity.addStringProperty("url"); //下载地址
        DownloadEntity.addStringProperty("localPath"); //本地路径
        DownloadEntity.addStringProperty("downloadId"); //下载id
        DownloadEntity.addStringProperty("filename"); //文件名称
        DownloadEntity.addIntProperty("status");//下载状态
        DownloadEntity.addIntProperty("progress"); //下载进度
        DownloadEntity.addStringProperty("downloadPerSize"); //已下载尺寸
        DownloadEntity.addLongProperty("fileSize"); //文件总尺寸
        DownloadEntity.addLongProperty("currentDownloadSize"); //当前下载尺寸
        DownloadEntity.addStringProperty("downloadTime");  //文件下载时间
        DownloadEntity.addStringProperty("reUserid");  //分享者id
        DownloadEntity.addStringProperty("reUserName");
        DownloadEntity.addStringProperty("extend");
        
        Entity chatMessage = schema.addEntity("PartyConsultBean");
        chatMessage.addIdProperty().autoincrement();
        chatMessage.addStringProperty("messageid");
        chatMessage.addStringProperty("content");
        chatMessage.addStringProperty("avatar");
        chatMessage.addLongProperty("time");
        chatMessage.addIntProperty("status");
        chatMessage.addIntProperty("msgType");
        chatMessage.addIntProperty("direct");
        chatMessage.addStringProperty("sessionId");
        chatMessage.addStringProperty("question");
       

        // Holds audio bytes in data, with an int audioid column that is separate from the Long
        // audioId key on PartyConsultBean.
        Entity voiceMes= schema.addEntity("AudioAttachment");
        voiceMes.addIdProperty().autoincrement();
        voiceMes.addIntProperty("audioid");
        voiceMes.addLongProperty("duration");
        voiceMes.addByteArrayProperty("data");

        // Adds a Long audioId column to PartyConsultBean and a to-one link that resolves it to the
        // AudioAttachment with that id.
        Property audioId= chatMessage.addLongProperty("audioId").getProperty();
        chatMessage.addToOne(voiceMes,audioId);

        // The reverse link uses its own partyId column on AudioAttachment, so the two to-one links
        // are independent and neither key is filled in from the other.
        Property id= voiceMes.addLongProperty("partyId").getProperty();
        voiceMes.addToOne(chatMessage,id);

        Entity assistMes= schema.addEntity("AssistBean");
        assistMes.addIdProperty().autoincrement();
        assistMes.addStringProperty("messageId");
        assistMes.addStringProperty("userId");
        assistMes.addStringProperty("messageGroupId");
        assistMes.addStringProperty("messageTime");
        assistMes.addStringProperty("messageType");
        assistMes.addStringProperty("messageContent");

        // Every NotificationBean field except count is a string, including the send time.
        Entity notiMes= schema.addEntity("NotificationBean");
        notiMes.addIdProperty().autoincrement();
        notiMes.addStringProperty("title");
        notiMes.addStringProperty("description");
        notiMes.addStringProperty("modulename");
        notiMes.addStringProperty("moduletype");
        notiMes.addStringProperty("parentmodule");
        notiMes.addStringProperty("message");
        notiMes.addStringProperty("sendtime");
        notiMes.addIntProperty("count");

    }
}
