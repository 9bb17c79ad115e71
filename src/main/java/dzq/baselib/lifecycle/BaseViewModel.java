package dzq.baselib.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import dzq.baselib.bean.DialogBean;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models: the loading dialog, error and apiException LiveData the base screens
 * observe, and the requests to dispose when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {
    public final DialogLiveData showDialog = new DialogLiveData();
    /** A message String. */
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    /** An ApiException, or a message String. */
    public final MutableLiveData<Object> apiException = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    public void getApiException(LifecycleOwner owner, Observer<Object> observer) {
        apiException.observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public static class DialogLiveData extends MutableLiveData<DialogBean> {
        public void setValue(boolean show) {
            setValue(new DialogBean(show, null));
        }
    }
}
