/*
 * Builds and shows the options screen in a RecyclerView backed by a FastItemAdapter. onCreateView
 * inflates the layout, binds the required child views and reads the redirect argument.
 * onViewCreated then attaches the adapter, the refresh listener and the layout manager, starts one
 * coroutine on the view lifecycle and starts a data load on the view model scope. When redirect is
 * set, displayOptions jumps to the advantage category's detail screen; otherwise it rebuilds every
 * row: a header, an expandable section of activated options, a description and one row per visible
 * category. Every method that touches binding throws if onCreateView has not yet set it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.OptionGroupModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.mvp.view.OptionsView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.view.FixedLinearLayoutManager;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OptionsFragment extends BaseFragment implements OptionsView {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Set in onCreateView. Every reader throws UninitializedPropertyAccessException while it is
    * null, so no view method may run before the view is created.
    */
   public OptionsBinding binding;
   /**
    * Holds every row. displayOptions clears and refills it, and the expand button with identifier
    * 1000 marks where the active option rows start.
    */
   public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter();
   /**
    * Read only through getViewModel. Its optionGroups list supplies the title and description for
    * each option group code.
    */
   public OptionsViewModel viewModel;
   /**
    * Activated details from non-settings categories, in list order. Its size sets the last-row
    * flags and the number of rows a collapse removes.
    */
   public ArrayList<OptionDetailModel> activeDetails = new ArrayList();
   /**
    * Categories that get a row of their own: each has details, a non-null type and a type other
    * than settings.
    */
   public ArrayList<OptionCategoryModel> visibleCategories = new ArrayList();
   /**
    * Maps an option group code to its grouped model for the active rows. A later activated detail
    * of the same group replaces the earlier entry, and insertion order is kept.
    */
   public LinkedHashMap<String, OptionsGroupedViewModel> groupedOptions = new LinkedHashMap();
   /**
    * Taken from the REDIRECT_KEY argument. When it is true, displayOptions navigates away instead
    * of filling the list.
    */
   public boolean redirect;

   /**
    * Returns the view model, or throws UninitializedPropertyAccessException while it is unset.
    */
   public final OptionsViewModel getViewModel() {
      OptionsViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      return model;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Passing false inflates without attaching to container, leaving that to the fragment host.
      View view = inflater.inflate(2131558826, container, false);
      // Each required child is looked up by ID in turn. The first one missing throws a
      // NullPointerException that names its resource, so a layout that drops one of these views
      // fails here and not later.
      LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, 2131361956);
      if (animationView == null) {
         String resourceName = view.getResources().getResourceName(2131361956);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         ConstraintLayout emptyLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362422);
         if (emptyLayout == null) {
            String resourceName = view.getResources().getResourceName(2131362422);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         } else {
            ImageView emptyImage = (ImageView)ViewBindings.findChildViewById(view, 2131362423);
            if (emptyImage == null) {
               String resourceName = view.getResources().getResourceName(2131362423);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
               TextView emptyText = (TextView)ViewBindings.findChildViewById(view, 2131362427);
               if (emptyText == null) {
                  String resourceName = view.getResources().getResourceName(2131362427);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               } else {
                  // The inflated root must itself be a ConstraintLayout, or this cast throws.
                  ConstraintLayout rootLayout = (ConstraintLayout)view;
                  ConstraintLayout loadingLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362896);
                  if (loadingLayout == null) {
                     String resourceName = view.getResources().getResourceName(2131362896);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  } else {
                     TextView loadingText = (TextView)ViewBindings.findChildViewById(view, 2131362897);
                     if (loadingText == null) {
                        String resourceName = view.getResources().getResourceName(2131362897);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     } else {
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131363313);
                        if (recyclerView == null) {
                           String resourceName = view.getResources().getResourceName(2131363313);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                           SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, 2131363319);
                           if (swipeRefreshLayout == null) {
                              String resourceName = view.getResources().getResourceName(2131363319);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           } else {
                              // The binding keeps only the root, the empty layout, the loading
                              // layout, the list and the refresh layout.
                              this.binding = new OptionsBinding(rootLayout, emptyLayout, loadingLayout, recyclerView, swipeRefreshLayout);
                              Bundle arguments = this.getArguments();
                              // Defaults to false when there are no arguments or the key is
                              // missing.
                              boolean redirectRequested = false;
                              if (arguments != null) {
                                 redirectRequested = arguments.getBoolean("REDIRECT_KEY", false);
                              }

                              this.redirect = redirectRequested;
                              OptionsBinding optionsBinding = this.binding;
                              if (optionsBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              } else {
                                 ConstraintLayout root = optionsBinding.root;
                                 Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                 return (View)root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void displayOptions(List<OptionCategoryModel> options, List<OptionGroupModel> groups) {
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(groups, "groups");
      // Scratch string reused for the category-name fallback, the button title and the description
      // text. It stays empty until the button title is read further down.
      String text = "";
      Iterator iterator;
      Object candidate;
      Object found;
      // Redirect mode changes nothing in the list. It only looks for the first category whose type
      // equals the ADVANTAGE name.
      if (this.redirect) {
         iterator = options.iterator();

         // Linear first-match search: found ends as the first matching element, or null when none
         // matches.
         while(true) {
            if (iterator.hasNext()) {
               candidate = iterator.next();
               if (!Intrinsics.areEqual(((OptionCategoryModel)candidate).getType(), OptionCategoryModel.OptionType.ADVANTAGE.toString())) {
                  continue;
               }

               found = candidate;
               break;
            }

            found = null;
            break;
         }

         OptionCategoryModel advantageCategory = (OptionCategoryModel)found;
         // Nothing happens when there is no advantage category or no attached activity.
         if (advantageCategory != null) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
               // Closes the fragment tagged OPTIONS_TAG, then opens the detail view with the
               // category's whole detail list, the first detail's title (null for an empty list)
               // and an empty description.
               Navigator.closeFragment(activity, "OPTIONS_TAG");
               List<OptionDetailModel> detailList = advantageCategory.getDetailList();
               OptionDetailModel firstDetail = (OptionDetailModel)CollectionsKt.firstOrNull(advantageCategory.getDetailList());
               String detailTitle = null;
               if (firstDetail != null) {
                  detailTitle = firstDetail.getTitle();
               }

               Navigator.showOptionDetailView(activity, detailList, detailTitle, "");
            }
         }
      } else {
         // Normal mode first records the blocked-offer flag from the first settings category.
         iterator = options.iterator();

         while(true) {
            if (iterator.hasNext()) {
               candidate = iterator.next();
               if (!Intrinsics.areEqual(((OptionCategoryModel)candidate).getType(), OptionCategoryModel.OptionType.SETTINGS.toString())) {
                  continue;
               }

               found = candidate;
               break;
            }

            found = null;
            break;
         }

         OptionCategoryModel settingsCategory = (OptionCategoryModel)found;
         Unit result;
         if (settingsCategory != null) {
            iterator = settingsCategory.getDetailList().iterator();

            while(true) {
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!Intrinsics.areEqual(((OptionDetailModel)candidate).getCode(), "FORFAIT_BLOQUE")) {
                     continue;
                  }

                  found = candidate;
                  break;
               }

               found = null;
               break;
            }

            OptionDetailModel blockedOffer = (OptionDetailModel)found;
            // True only when a detail with code FORFAIT_BLOQUE exists and its activation status
            // equals the ACTIVATED name. A missing detail compares null and gives false.
            SharedPreferenceManager.Companion.getInstance().setHasBlockedOffer(Intrinsics.areEqual(blockedOffer != null ? blockedOffer.getActivationStatus() : null, OptionActivationStatusManager.ActivationStatus.ACTIVATED.toString()));
            result = Unit.INSTANCE;
         } else {
            result = null;
         }

         // result is null only when there is no settings category, so every pass through this
         // branch writes the flag, and in that case it writes false.
         if (result == null) {
            SharedPreferenceManager.Companion.getInstance().setHasBlockedOffer(false);
         }

         // All four collections are emptied so that a repeated call rebuilds the list instead of
         // adding to it.
         this.adapter.clear();
         this.activeDetails.clear();
         this.visibleCategories.clear();
         this.groupedOptions.clear();
         // With at least one category the empty layout is hidden and the list is shown. The else
         // branch does the reverse for an empty list.
         if (!options.isEmpty()) {
            OptionsBinding optionsBinding = this.binding;
            if (optionsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            optionsBinding.emptyLayout.setVisibility(8);
            optionsBinding = this.binding;
            if (optionsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            optionsBinding.recyclerView.setVisibility(0);
            FastItemAdapter headerTarget = this.adapter;
            // The header shows the display name of the account selected in the session.
            String displayName = SessionService.getInstance().getSelectedAccount().getDisplayName();
            headerTarget.add(new HeaderImageItem(2131230976, 2131952582, displayName));
            this.adapter.add(new SpacerItem(16));
            Iterator categoryIterator = options.iterator();

            while(categoryIterator.hasNext()) {
               OptionCategoryModel category = (OptionCategoryModel)categoryIterator.next();
               // XOR with true negates the equality. A category is therefore visible only if it
               // has details, a non-null type and a type other than settings.
               if (!category.getDetailList().isEmpty() && category.getType() != null && Intrinsics.areEqual(category.getType(), OptionCategoryModel.OptionType.SETTINGS.toString()) ^ true) {
                  this.visibleCategories.add(category);
               }

               // This test is looser than the visibility test and lets null-type and empty
               // categories through; empty ones simply add nothing.
               if (Intrinsics.areEqual(category.getType(), OptionCategoryModel.OptionType.SETTINGS.toString()) ^ true) {
                  Iterator detailIterator = category.getDetailList().iterator();

                  while(detailIterator.hasNext()) {
                     OptionDetailModel detail = (OptionDetailModel)detailIterator.next();
                     // Each activated detail is added to activeDetails and gets a grouped model
                     // built from its whole category.
                     if (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(detail.getActivationStatus())) {
                        this.activeDetails.add(detail);
                        List detailList = category.getDetailList();
                        String descriptionLabel = category.getDescriptionLabel();
                        String categoryName;
                        // text is still empty at this point, so a missing description label gives
                        // an empty category name.
                        if (descriptionLabel != null) {
                           categoryName = descriptionLabel;
                        } else {
                           categoryName = text;
                        }

                        ArrayList groupOptions = new ArrayList();
                        // Takes the first option group whose code matches the detail's group,
                        // ignoring case. groupedModel stays null if no group matches.
                        Iterator groupIterator = this.getViewModel().optionGroups.iterator();

                        OptionsGroupedViewModel groupedModel;
                        while(true) {
                           if (!groupIterator.hasNext()) {
                              groupedModel = null;
                              break;
                           }

                           OptionGroupModel group = (OptionGroupModel)groupIterator.next();
                           if (StringsKt.equals(group.getCode(), detail.getOptionGroup(), true)) {
                              String groupTitle = group.getTitle();
                              String groupDescription = group.getDescription();
                              groupedModel = new OptionsGroupedViewModel(groupTitle, groupDescription);
                              break;
                           }
                        }

                        // Collects every detail of the same category in that group, ignoring case
                        // and status, the current detail included.
                        Iterator optionIterator = detailList.iterator();

                        while(optionIterator.hasNext()) {
                           OptionDetailModel option = (OptionDetailModel)optionIterator.next();
                           if (StringsKt.equals(option.getOptionGroup(), detail.getOptionGroup(), true)) {
                              groupOptions.add(option);
                           }
                        }

                        // A detail with no matching group stays in activeDetails but gets no entry
                        // here, so no row is built for it.
                        if (groupedModel != null) {
                           groupedModel.setOptions(groupOptions);
                        }

                        if (groupedModel != null) {
                           groupedModel.setCategoryName(categoryName);
                        }

                        if (groupedModel != null) {
                           // Keyed by the detail's group string as written. For example, two
                           // activated details of group A leave one entry, the model built for the
                           // second.
                           this.groupedOptions.put(detail.getOptionGroup(), groupedModel);
                        }
                     }
                  }
               }
            }

            // The expandable section is added only when at least one option is activated.
            if (!this.activeDetails.isEmpty()) {
               Context context = this.getActivity();
               String buttonTitle;
               // The button title comes from a string resource when an activity is attached;
               // otherwise it stays empty.
               if (context != null) {
                  buttonTitle = context.getString(2131952579);
                  if (buttonTitle != null) {
                     text = buttonTitle;
                  }
               } else {
                  text = "";
               }

               Integer iconRes = 2131231157;
               int arrowRes = 2131230947;

               // Inserts or removes the active option items right below the toggle item.
               final class ToggleActiveOptions extends Lambda implements Function1 {
                  public ToggleActiveOptions() {
                     super(1);
                  }

                  @Override
                  public final Object invoke(Object value) {
                     boolean expanded = (Boolean)value;
                     // The rows start just after the button, which is found by its identifier
                     // 1000.
                     int position = OptionsFragment.this.adapter.getPosition(1000L) + 1;
                     int offset = 0;
                     // Expanding builds one row for each active detail that has a grouped model
                     // and inserts them all at that position.
                     if (expanded) {
                        ArrayList items = new ArrayList();
                        OptionsFragment fragment = OptionsFragment.this;
                        int index = 0;
                        for (Object element : fragment.activeDetails) {
                           int nextIndex = index + 1;
                           // The index check fails only after int overflow.
                           if (index < 0) {
                              CollectionsKt.throwIndexOverflow();
                              throw null;
                           }
                           OptionDetailModel detail = (OptionDetailModel)element;
                           OptionsGroupedViewModel groupedModel = (OptionsGroupedViewModel)fragment.groupedOptions.get(detail.getOptionGroup());
                           if (groupedModel != null) {
                              // The last flag is set for the final entry of activeDetails.
                              OptionGroupItem item = new OptionGroupItem(detail, groupedModel, null, index == fragment.activeDetails.size() - 1, new ShowOptionDetailAction(fragment));
                              items.add(item);
                           }
                           index = nextIndex;
                        }
                        OptionsFragment.this.adapter.add(position, items);
                     } else {
                        OptionsFragment fragment = OptionsFragment.this;
                        FastItemAdapter itemList = fragment.adapter;
                        int size = fragment.activeDetails.size();
                        itemList.getItemAdapter().removeRange(position, size);
                     }
                     return Unit.INSTANCE;
                  }
               }

               // The button gets the title, two drawable resources, true and the toggle, which
               // receives the expanded state as a Boolean.
               ToggleActiveOptions toggle = new ToggleActiveOptions();
               ExpandButtonItem buttonItem = new ExpandButtonItem(text, iconRes, arrowRes, true, toggle);
               // The toggle locates the button through this identifier.
               buttonItem.setIdentifier(1000L);
               this.adapter.add(buttonItem);
               // The active rows are added right after the button, so the list starts with them
               // shown.
               Iterator activeIterator = this.activeDetails.iterator();
               int index = 0;

               while(activeIterator.hasNext()) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  } else {
                     OptionDetailModel detail = (OptionDetailModel)activeIterator.next();
                     OptionsGroupedViewModel groupedModel = (OptionsGroupedViewModel)this.groupedOptions.get(detail.getOptionGroup());
                     if (groupedModel != null) {
                        FastItemAdapter activeTarget = this.adapter;
                        boolean last;
                        // last is judged by position in activeDetails, not by how many rows were
                        // actually added.
                        if (index == this.activeDetails.size() - 1) {
                           last = true;
                        } else {
                           last = false;
                        }

                        // Opens the detail view for a group with its options, title and
                        // description. Null arguments throw, and nothing opens without an
                        // activity.
                        final class ShowOptionDetail extends Lambda implements Function3 {
                           public ShowOptionDetail() {
                              super(3);
                           }

                           @Override
                           public final Object invoke(Object first, Object second, Object third) {
                              List optionList = (List)first;
                              String title = (String)second;
                              String description = (String)third;
                              Intrinsics.checkNotNullParameter(optionList, "options");
                              Intrinsics.checkNotNullParameter(title, "title");
                              Intrinsics.checkNotNullParameter(description, "description");
                              if (OptionsFragment.this.getActivity() != null) {
                                 Navigator.showOptionDetailView(OptionsFragment.this.getActivity(), optionList, title, description);
                              }
                              return Unit.INSTANCE;
                           }
                        }

                        ShowOptionDetail showDetail = new ShowOptionDetail();
                        activeTarget.add(new OptionGroupItem(detail, groupedModel, null, last, showDetail));
                     }

                     index = nextIndex;
                  }
               }
            }

            // After a spacer, a description row comes before the category rows. Its text is empty
            // when no activity is attached.
            this.adapter.add(new SpacerItem(16));
            FastItemAdapter descriptionTarget = this.adapter;
            Context context = this.getActivity();
            String description;
            if (context != null) {
               description = context.getString(2131952583);
               if (description != null) {
                  text = description;
               } else {
                  text = "";
               }
            } else {
               text = "";
            }

            descriptionTarget.add(new DescriptionItem(text));
            Iterator visibleIterator = this.visibleCategories.iterator();

            // Adds one row per visible category, in list order, each with its own map of group
            // code to grouped model.
            for(int position = 0; visibleIterator.hasNext(); ++position) {
               int current = position;
               if (position < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               OptionCategoryModel category = (OptionCategoryModel)visibleIterator.next();
               HashMap groupsByCode = new HashMap();
               Iterator detailIterator = category.getDetailList().iterator();

               while(detailIterator.hasNext()) {
                  OptionDetailModel detail = (OptionDetailModel)detailIterator.next();
                  // Reuses the model already built for this group within the category. Otherwise
                  // it looks up the group by exact, case-sensitive code, unlike the active
                  // section.
                  OptionsGroupedViewModel groupedModel = (OptionsGroupedViewModel)groupsByCode.get(detail.getOptionGroup());
                  if (groupedModel == null) {
                     Iterator groupIterator = this.getViewModel().optionGroups.iterator();

                     while(true) {
                        if (!groupIterator.hasNext()) {
                           groupedModel = null;
                           break;
                        }

                        OptionGroupModel group = (OptionGroupModel)groupIterator.next();
                        if (Intrinsics.areEqual(group.getCode(), detail.getOptionGroup())) {
                           String groupTitle = group.getTitle();
                           String groupDescription = group.getDescription();
                           groupedModel = new OptionsGroupedViewModel(groupTitle, groupDescription);
                           break;
                        }
                     }
                  }

                  // Details whose group matches no option group are left out of the map.
                  if (groupedModel != null) {
                     groupedModel.addOption(detail);
                  }

                  if (groupedModel != null) {
                     // Putting an existing model back changes nothing; a new model is stored under
                     // the detail's group.
                     groupsByCode.put(detail.getOptionGroup(), groupedModel);
                  }
               }

               FastItemAdapter categoryTarget = this.adapter;
               boolean last;
               // Marks the final visible category.
               if (current == this.visibleCategories.size() - 1) {
                  last = true;
               } else {
                  last = false;
               }

               // Opens the groups view with a title and a group map. Null arguments throw, and
               // nothing opens without an activity.
               final class ShowOptionGroups extends Lambda implements Function2 {
                  public ShowOptionGroups() {
                     super(2);
                  }

                  @Override
                  public final Object invoke(Object first, Object second) {
                     String title = (String)first;
                     HashMap optionsGrouped = (HashMap)second;
                     Intrinsics.checkNotNullParameter(title, "title");
                     Intrinsics.checkNotNullParameter(optionsGrouped, "optionsGrouped");
                     if (OptionsFragment.this.getActivity() != null) {
                        Navigator.showOptionsGroupsView(OptionsFragment.this.getActivity(), optionsGrouped, title);
                     }
                     return Unit.INSTANCE;
                  }
               }

               ShowOptionGroups showGroups = new ShowOptionGroups();
               categoryTarget.add(new OptionGroupsItem(category, groupsByCode, last, showGroups));
            }

            // Tells the list that every row changed once the rebuild is done.
            this.adapter.notifyDataSetChanged();
         } else {
            // With no options, the empty layout is shown and the list is hidden.
            OptionsBinding optionsBinding = this.binding;
            if (optionsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            optionsBinding.emptyLayout.setVisibility(0);
            optionsBinding = this.binding;
            if (optionsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            optionsBinding.recyclerView.setVisibility(8);
         }
      }
   }

   @Override
   public final TextView getErrorView() {
      HomeActivity homeActivity = null;
      FragmentActivity activity = this.getActivity();
      boolean isHome;
      if (activity instanceof HomeActivity) {
         isHome = true;
      } else {
         isHome = false;
      }

      if (isHome) {
         homeActivity = (HomeActivity)activity;
      }

      TextView none = null;
      TextView errorView = none;
      if (homeActivity != null) {
         TextView homeErrorView = homeActivity.getErrorView();
         errorView = none;
         if (homeErrorView != null) {
            errorView = homeErrorView;
         }
      }

      TextView resultView = errorView;
      if (errorView == null) {
         if (this.getContext() != null) {
            resultView = new TextView(this.getContext());
         } else {
            resultView = null;
         }
      }

      return resultView;
   }

   @Override
   public final void hideLoading() {
      // Hides the loading layout and stops the pull-to-refresh spinner. Throws if the view is not
      // yet created.
      OptionsBinding optionsBinding = this.binding;
      if (optionsBinding != null) {
         optionsBinding.loadingLayout.setVisibility(8);
         optionsBinding = this.binding;
         if (optionsBinding != null) {
            optionsBinding.swipeRefreshLayout.setRefreshing(false);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      MyPostApplication application = MyPostApplication.getInstance();
      // Records an option event with code 001 through the shared application instance before any
      // view setup.
      MyPostApplication.Companion.getSharedInstance().saveOptionEvent("001", null);
      OptionsBinding optionsBinding = this.binding;
      if (optionsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // Pull-to-refresh is routed to a callback dispatcher bound to this fragment.
         optionsBinding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher3(this, 19));
         optionsBinding = this.binding;
         if (optionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            optionsBinding.recyclerView.setAdapter(this.adapter);
            optionsBinding = this.binding;
            if (optionsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // getContext must return a Hilt FragmentContextWrapper here, or this cast throws.
               optionsBinding.recyclerView.setLayoutManager(new FixedLinearLayoutManager((ViewComponentManager.FragmentContextWrapper)this.getContext()));
               // The observer coroutine runs in the view lifecycle scope and is cancelled along
               // with the view.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsObserverCoroutine(this, null));
               OptionsViewModel model = this.getViewModel();
               // The load runs in the view model scope, so it outlives the view and is cancelled
               // only when the view model is cleared.
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsLoadDataContinuation(model, null));
            }
         }
      }
   }

   @Override
   public final void showLoading() {
      // Shows the loading layout only and leaves the refresh spinner as it is; hideLoading clears
      // both.
      OptionsBinding optionsBinding = this.binding;
      if (optionsBinding != null) {
         optionsBinding.loadingLayout.setVisibility(0);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
