/*
 * Serves the resume list screen as its presenter. It holds the view and a ServiceRepository, and
 * passes each page query straight to the repository. The repository comes from a new Dagger
 * component built in the constructor, not through the members injector.
 */
package com.eltelix.twolearnonedo.personalresume;

import android.support.annotation.NonNull;

import com.eltelix.twolearnonedo.newframe.bean.PersonalResumeBean;
import com.eltelix.twolearnonedo.newframe.bean.UserSendBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerRepositoryComponent;
import com.eltelix.twolearnonedo.newframe.data.ServiceRepository;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;

public class PersonalResumePresenter extends BasePresenter implements PersonalResumeContract.Presenter {

    @NonNull
    private PersonalResumeContract.View mView;
    @Inject
    ServiceRepository repository;

    public PersonalResumePresenter(PersonalResumeContract.View view) {
        // Dagger's checkNotNull throws NullPointerException at once when view is null.
        mView = Preconditions.checkNotNull(view);
        // Each presenter builds its own component and takes the repository from it.
        repository = DaggerRepositoryComponent.create().getGbHelpRepository();
    }


    @Override
    public Observable<BaseResponseReturnValue<List<PersonalResumeBean>>> grlzqdList(UserSendBean bean) {
        // Hands back the repository's Observable unchanged, with no caching or threading added.
        return repository.grlzqdList(bean);
    }
}
