/*
 * Session that owns one DAO per entity (messages, downloads, party consults, audio attachments,
 * assists and notifications), all over a single SQLiteDatabase. The constructor clones each shared
 * DaoConfig from the map, gives the clone its own identity scope of the requested type, builds the
 * DAO on that clone and registers it under its entity class. This lets AbstractDaoSession's
 * entity-based calls find the right DAO. The getters return the same DAO instances for the whole
 * life of the session, and clear empties all six identity scopes together.
 */
package com.eltelix.twolearnonedo.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig downloadBeanDaoConfig;
    private final DaoConfig partyConsultBeanDaoConfig;
    private final DaoConfig audioAttachmentDaoConfig;
    private final DaoConfig assistBeanDaoConfig;
    private final DaoConfig notificationBeanDaoConfig;

    private final MessageBeanDao messageBeanDao;
    private final DownloadBeanDao downloadBeanDao;
    private final PartyConsultBeanDao partyConsultBeanDao;
    private final AudioAttachmentDao audioAttachmentDao;
    private final AssistBeanDao assistBeanDao;
    private final NotificationBeanDao notificationBeanDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from any other session built from
        // the same map. If a DAO class is missing from the map, get returns null and the clone
        // call throws here.
        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.initIdentityScope(type);

        downloadBeanDaoConfig = daoConfigMap.get(DownloadBeanDao.class).clone();
        downloadBeanDaoConfig.initIdentityScope(type);

        partyConsultBeanDaoConfig = daoConfigMap.get(PartyConsultBeanDao.class).clone();
        partyConsultBeanDaoConfig.initIdentityScope(type);

        audioAttachmentDaoConfig = daoConfigMap.get(AudioAttachmentDao.class).clone();
        audioAttachmentDaoConfig.initIdentityScope(type);

        assistBeanDaoConfig = daoConfigMap.get(AssistBeanDao.class).clone();
        assistBeanDaoConfig.initIdentityScope(type);

        notificationBeanDaoConfig = daoConfigMap.get(NotificationBeanDao.class).clone();
        notificationBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO keeps the
        // config object it is given.
        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        downloadBeanDao = new DownloadBeanDao(downloadBeanDaoConfig, this);
        partyConsultBeanDao = new PartyConsultBeanDao(partyConsultBeanDaoConfig, this);
        audioAttachmentDao = new AudioAttachmentDao(audioAttachmentDaoConfig, this);
        assistBeanDao = new AssistBeanDao(assistBeanDaoConfig, this);
        notificationBeanDao = new NotificationBeanDao(notificationBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so calls such as insert or load on the
        // session with a MessageBean are routed to messageBeanDao.
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(DownloadBean.class, downloadBeanDao);
        registerDao(PartyConsultBean.class, partyConsultBeanDao);
        registerDao(AudioAttachment.class, audioAttachmentDao);
        registerDao(AssistBean.class, assistBeanDao);
        registerDao(NotificationBean.class, notificationBeanDao);
    }
    
    /**
     * Only the in-memory identity caches are emptied and database rows are untouched, so entities
     * loaded afterwards are new objects read from the database.
     */
    public void clear() {
        messageBeanDaoConfig.getIdentityScope().clear();
        downloadBeanDaoConfig.getIdentityScope().clear();
        partyConsultBeanDaoConfig.getIdentityScope().clear();
        audioAttachmentDaoConfig.getIdentityScope().clear();
        assistBeanDaoConfig.getIdentityScope().clear();
        notificationBeanDaoConfig.getIdentityScope().clear();
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public DownloadBeanDao getDownloadBeanDao() {
        return downloadBeanDao;
    }

    public PartyConsultBeanDao getPartyConsultBeanDao() {
        return partyConsultBeanDao;
    }

    public AudioAttachmentDao getAudioAttachmentDao() {
        return audioAttachmentDao;
    }

    public AssistBeanDao getAssistBeanDao() {
        return assistBeanDao;
    }

    public NotificationBeanDao getNotificationBeanDao() {
        return notificationBeanDao;
    }

}
