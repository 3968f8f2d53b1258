/*
 * Binds a quarterly view model to a scrolling screen of cards, text views and four RecyclerViews,
 * plus one included lock-view binding. Setting the view model, or a change in any observable it
 * exposes, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits, re-reads from the view model only the values whose bits are set, re-registers
 * listeners on them, and writes only the matching views. mDirtyFlags is shared between the callers
 * that mark changes and the binding pass, so the methods that touch it do so inside
 * synchronized(this). The included binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

/**
 * Keeps 21 view slots and 10 observable slots; the casts in the private constructor fix which slot
 * feeds which base-class field.
 */
public class FragmentQuarterAffectionLayoutBindingImpl extends FragmentQuarterAffectionLayoutBinding {

    /**
     * Records that the view in slot 9 contains one included layout whose binding takes slot 18, so
     * mapBindings builds a nested binding there instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 19 and 20 so mapBindings can place those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the highest slot used, 20, plus one, and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(9, 
            new String[] {"include_lucky_vip_lock_view_quarter"},
            new int[] {18},
            new int[] {R.layout.include_lucky_vip_lock_view_quarter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuarterTitle, 19);
        sViewsWithIds.put(R.id.cardViewNum, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    /**
     * mapBindings walks the root view tree once and returns a 21-slot array that the private
     * constructor casts into fields.
     */
    public FragmentQuarterAffectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentQuarterAffectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching ids 0 to 9 in onFieldChange. The order of
        // the casts must follow the base-class constructor's parameter list; swapping two entries
        // would put a view into the wrong field or throw ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.quasanor.alsadex.databinding.IncludeLuckyVipLockViewQuarterBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Each captured view's tag is cleared once mapBindings has located it.
        this.cardViewContent.setTag(null);
        this.cardViewContentSuggestion.setTag(null);
        this.fragmentHomeFortuneWeekDesc.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.llIncludePay);
        this.llVipLockButton.setTag(null);
        this.luckyVipContent.setTag(null);
        this.luckyVipMonthText1.setTag(null);
        this.luckyVipMonthTextSuggestion.setTag(null);
        // Views that have bindings but no field in the base class are kept here as private finals.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewTuoDan.setTag(null);
        this.rlDetailQuarter.setTag(null);
        this.rlDetailQuarterSuggestion.setTag(null);
        this.tvLastQuarter.setTag(null);
        this.tvMonths.setTag(null);
        this.tvSuggestion1.setTag(null);
        this.tvSuggestion2.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit and every read mask in executeBindings includes it,
                // so this one bit forces all values to be re-read. It replaces rather than ORs,
                // dropping finer bits that the full rebind covers anyway.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        llIncludePay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are non-zero or the included binding still has work;
        // own flags are checked under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llIncludePay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 14 returns false, telling the caller the variable is not part of this
        // layout; a non-null object of another type at id 14 makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.viewmodel.FragmentQuarterAffectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.viewmodel.FragmentQuarterAffectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every read mask, so a new view model re-reads all values and
            // re-registers every observable on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        llIncludePay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the observable was registered under; each case casts it
        // back to that slot's type and sets the slot's dirty bit. Unknown slots return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLuckyContentAdapter((androidx.databinding.ObservableField<com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelNormalNoticeItems((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTuoDanItems((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCont7((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeLlIncludePay((com.quasanor.alsadex.databinding.IncludeLuckyVipLockViewQuarterBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCont9((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelMIsLock((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelFuheItems((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelQuarterAffectionBean((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuarterAffectionBean>) object, fieldId);
            case 9 :
                return onChangeViewModelFenshouItems((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelLuckyContentAdapter(androidx.databinding.ObservableField<com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter> ViewModelLuckyContentAdapter, int fieldId) {
        // Returning true tells the caller a rebind is needed; any other field id returns false and
        // leaves the flags alone. Bit 0x1 is read back under mask 0xc01.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, read back under mask 0xc02.
     */
    private boolean onChangeViewModelNormalNoticeItems(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelNormalNoticeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, read back under mask 0xc04.
     */
    private boolean onChangeViewModelTuoDanItems(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelTuoDanItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, read back under mask 0xc08.
     */
    private boolean onChangeViewModelCont7(androidx.databinding.ObservableField<android.text.Spanned> ViewModelCont7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which no read mask includes; such a change alone only reaches the included
     * binding through executeBindingsOn.
     */
    private boolean onChangeLlIncludePay(com.quasanor.alsadex.databinding.IncludeLuckyVipLockViewQuarterBinding LlIncludePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, read back under mask 0xc20.
     */
    private boolean onChangeViewModelCont9(androidx.databinding.ObservableField<android.text.Spanned> ViewModelCont9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, read back under mask 0xc40, which drives all the visibility writes.
     */
    private boolean onChangeViewModelMIsLock(androidx.databinding.ObservableInt ViewModelMIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, read back under mask 0xc80.
     */
    private boolean onChangeViewModelFuheItems(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelFuheItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, read back under mask 0xd00.
     */
    private boolean onChangeViewModelQuarterAffectionBean(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuarterAffectionBean> ViewModelQuarterAffectionBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, read back under mask 0xe00.
     */
    private boolean onChangeViewModelFenshouItems(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelFenshouItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false; when the view model or one of its observables is
        // null, these defaults are what reach the views.
        java.lang.String viewModelQuarterAffectionBeanTime = null;
        java.lang.String viewModelQuarterAffectionBeanTitle = null;
        com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter viewModelLuckyContentAdapterGet = null;
        boolean mIsLockInt1 = false;
        com.quasanor.alsadex.viewmodel.FragmentQuarterAffectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMIsLock = null;
        int mIsLockInt0 = 0;
        com.prirevan.lib_net.api.module.entity.QuarterAffectionBean viewModelQuarterAffectionBeanGet = null;
        boolean mIsLockIsZero = false;
        int mIsLockInt1VISIBLEMIsLock0GONE = 0;
        int mIsLockInt1VISIBLEMIsLock0GONE1 = 0;
        int mIsLockInt1VisibleGone = 0;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLinearLayoutManager = null;
        fly.core.collectionadapter.adapterView.ItemBinding<java.lang.Integer> viewModelTuoDanItemsViewModelItemBinding = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelCont9 = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelCont7 = null;
        android.text.Spanned cont9Get = null;
        fly.core.collectionadapter.adapterView.ItemBinding<java.lang.Integer> viewModelFuheItemsViewModelFuheBinding = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuarterAffectionBean> viewModelQuarterAffectionBean = null;
        android.text.Spanned cont7Get = null;
        androidx.databinding.ObservableField<com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter> viewModelLuckyContentAdapter1 = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelFuheItems1 = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelFenshouItems1 = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelNormalNoticeItems = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelTuoDanItems1 = null;
        fly.core.collectionadapter.adapterView.ItemBinding<java.lang.Integer> viewModelFenshouItemsViewModelFenshouBinding1 = null;
        android.view.View.OnClickListener viewModelTvLastQuarterClick = null;
        fly.core.collectionadapter.adapterView.ItemBinding<java.lang.String> viewModelNormalNoticeItemsViewModelNormalNoticeBinding = null;


        // 0xfef covers bits 0 to 3 and 5 to 11, every bit except the included binding's 0x10; if
        // only that bit is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfefL) != 0) {


                // Each inner mask is one value's own bit plus 0x400 and 0x800, so the value is
                // re-read when it changes, when the view model is replaced, or on a full rebind;
                // 0xc01 is 0x1 | 0x400 | 0x800.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.luckyContentAdapter
                            viewModelLuckyContentAdapter1 = viewModel.luckyContentAdapter;
                        }
                        // Called even with null, so replacing or clearing the observable moves
                        // slot 0's listener to the current one and an old view model's field stops
                        // triggering rebinds.
                        updateRegistration(0, viewModelLuckyContentAdapter1);


                        if (viewModelLuckyContentAdapter1 != null) {
                            // read viewModel.luckyContentAdapter.get()
                            viewModelLuckyContentAdapterGet = viewModelLuckyContentAdapter1.get();
                        }
                }
                // 0xe00 is bit 9 plus 0x400 and 0x800; the item binding and list are read together
                // so the adapter below always gets a matching pair.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fenshouBinding
                            viewModelFenshouItemsViewModelFenshouBinding1 = viewModel.fenshouBinding;
                            // read viewModel.fenshouItems
                            viewModelFenshouItems1 = viewModel.fenshouItems;
                        }
                        updateRegistration(9, viewModelFenshouItems1);
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.normalNoticeItems
                            viewModelNormalNoticeItems = viewModel.normalNoticeItems;
                            // read viewModel.normalNoticeBinding
                            viewModelNormalNoticeItemsViewModelNormalNoticeBinding = viewModel.normalNoticeBinding;
                        }
                        updateRegistration(1, viewModelNormalNoticeItems);
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tuoDanItems
                            viewModelTuoDanItems1 = viewModel.tuoDanItems;
                            // read viewModel.itemBinding
                            viewModelTuoDanItemsViewModelItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(2, viewModelTuoDanItems1);
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cont7
                            viewModelCont7 = viewModel.cont7;
                        }
                        updateRegistration(3, viewModelCont7);


                        if (viewModelCont7 != null) {
                            // read viewModel.cont7.get()
                            cont7Get = viewModelCont7.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cont9
                            viewModelCont9 = viewModel.cont9;
                        }
                        updateRegistration(5, viewModelCont9);


                        if (viewModelCont9 != null) {
                            // read viewModel.cont9.get()
                            cont9Get = viewModelCont9.get();
                        }
                }
                // With a null view model or a null mIsLock the value stays 0, so the views fall
                // into the == 0 case.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mIsLock
                            viewModelMIsLock = viewModel.mIsLock;
                        }
                        updateRegistration(6, viewModelMIsLock);


                        if (viewModelMIsLock != null) {
                            // read viewModel.mIsLock.get()
                            mIsLockInt0 = viewModelMIsLock.get();
                        }


                        // read viewModel.mIsLock.get() == 1
                        mIsLockInt1 = (mIsLockInt0) == (1);
                        // read viewModel.mIsLock.get() == 0
                        mIsLockIsZero = (mIsLockInt0) == (0);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(mIsLockInt1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(mIsLockIsZero) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read viewModel.mIsLock.get() == 1 ? View.GONE : View.VISIBLE
                        mIsLockInt1VISIBLEMIsLock0GONE1 = ((mIsLockInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.mIsLock.get() == 1 ? View.VISIBLE : View.GONE
                        mIsLockInt1VisibleGone = ((mIsLockInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mIsLock.get() == 0 ? View.VISIBLE : View.GONE
                        mIsLockInt1VISIBLEMIsLock0GONE = ((mIsLockIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern as the other lists: items and item binding are read together, and
                // the list is registered in slot 7.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fuheItems
                            viewModelFuheItems1 = viewModel.fuheItems;
                            // read viewModel.fuheBinding
                            viewModelFuheItemsViewModelFuheBinding = viewModel.fuheBinding;
                        }
                        updateRegistration(7, viewModelFuheItems1);
                }
                // linearLayoutManager and tvLastQuarterClick are plain fields, not observables, so
                // nothing is registered and they are only re-read when the view model is set or on
                // a full rebind.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.linearLayoutManager
                            viewModelLinearLayoutManager = viewModel.linearLayoutManager;
                            // read viewModel.tvLastQuarterClick
                            viewModelTvLastQuarterClick = viewModel.tvLastQuarterClick;
                        }
                }
                // 0xd00 is bit 8 plus 0x400 and 0x800. A null observable or a null bean leaves
                // title and time null, and those nulls are then written to the text views.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.quarterAffectionBean
                            viewModelQuarterAffectionBean = viewModel.quarterAffectionBean;
                        }
                        updateRegistration(8, viewModelQuarterAffectionBean);


                        if (viewModelQuarterAffectionBean != null) {
                            // read viewModel.quarterAffectionBean.get()
                            viewModelQuarterAffectionBeanGet = viewModelQuarterAffectionBean.get();
                        }


                        if (viewModelQuarterAffectionBeanGet != null) {
                            // read viewModel.quarterAffectionBean.get().time
                            viewModelQuarterAffectionBeanTime = viewModelQuarterAffectionBeanGet.getTime();
                            // read viewModel.quarterAffectionBean.get().title
                            viewModelQuarterAffectionBeanTitle = viewModelQuarterAffectionBeanGet.getTitle();
                        }
                }
        }
        // Each write is guarded by the same mask as the read that made its value; without that, a
        // pass for another bit would write the default null, 0 or false and blank views whose data
        // had not changed. Traced: mIsLock 1 hides cardViewContent, llVipLockButton and tvMonths
        // and shows the other four; 0 shows those three and hides the four; any other value, such
        // as 2, shows cardViewContent and llVipLockButton and hides the remaining five.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.cardViewContent.setVisibility(mIsLockInt1VISIBLEMIsLock0GONE1);
            this.cardViewContentSuggestion.setVisibility(mIsLockInt1VisibleGone);
            this.llVipLockButton.setVisibility(mIsLockInt1VISIBLEMIsLock0GONE1);
            this.luckyVipContent.setVisibility(mIsLockInt1VisibleGone);
            this.rlDetailQuarter.setVisibility(mIsLockInt1VisibleGone);
            this.rlDetailQuarterSuggestion.setVisibility(mIsLockInt1VisibleGone);
            this.tvMonths.setVisibility(mIsLockInt1VISIBLEMIsLock0GONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeFortuneWeekDesc, viewModelQuarterAffectionBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyVipMonthText1, viewModelQuarterAffectionBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyVipMonthTextSuggestion, viewModelQuarterAffectionBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonths, viewModelQuarterAffectionBeanTime);
        }
        // The adapter (0xc01) and the layout manager (0xc00) are written under separate masks, so
        // an adapter change alone leaves the layout manager in place.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.luckyVipContent.setAdapter(viewModelLuckyContentAdapterGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.luckyVipContent.setLayoutManager(viewModelLinearLayoutManager);
            this.tvLastQuarter.setOnClickListener(viewModelTvLastQuarterClick);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Hands the item binding and the observable list to the collection-adapter helper,
            // with null for its last four arguments; each of the four RecyclerViews gets its own
            // list and item binding.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelFuheItemsViewModelFuheBinding, viewModelFuheItems1, null, null, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelFenshouItemsViewModelFenshouBinding1, viewModelFenshouItems1, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelNormalNoticeItemsViewModelNormalNoticeBinding, viewModelNormalNoticeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewTuoDan, viewModelTuoDanItemsViewModelItemBinding, viewModelTuoDanItems1, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // tvSuggestion1 shows cont9 and tvSuggestion2 shows cont7, both as Spanned text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion1, cont9Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion2, cont7Get);
        }
        // Runs after this binding's own writes and on every pass, so the included binding's
        // pending changes are applied whether or not any local bit was set.
        executeBindingsOn(llIncludePay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.luckyContentAdapter
        flag 1 (0x2L): viewModel.normalNoticeItems
        flag 2 (0x4L): viewModel.tuoDanItems
        flag 3 (0x8L): viewModel.cont7
        flag 4 (0x10L): llIncludePay
        flag 5 (0x20L): viewModel.cont9
        flag 6 (0x40L): viewModel.mIsLock
        flag 7 (0x80L): viewModel.fuheItems
        flag 8 (0x100L): viewModel.quarterAffectionBean
        flag 9 (0x200L): viewModel.fenshouItems
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null (full rebind)
        flags 12-17 (0x1000L-0x20000L): branches of viewModel.mIsLock.get() == 1 and == 0
    flag mapping end*/
}
