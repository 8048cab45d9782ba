/*
 * Screen where a teacher writes a homework assignment: a rich-text editor with a formatting
 * toolbar, a title field, grade/section and subject spinners, a due date picker and a submit
 * button. The presenter fills the spinners through setGradeSection and setSubjects and gets back
 * raw spinner positions, the formatted due date and picked image paths. It calls insertImageLink,
 * onHomeworkSubmit and showError in return. The presenter built in onCreate is not stored here:
 * mPresenter is assigned only in setPresenter, which must have run before onViewCreated calls
 * mPresenter.start(). Image picker results reach this fragment because HomeworkParentFragment
 * forwards onActivityResult to it while it is that parent's current child.
 */
package com.solravel.www.teacher.homework.addHomework;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.myapplication.dateTime.DatePickerFragment;
import com.myapplication.imageSelection.ImageLoaderFromDeviceGoogle;
import com.myapplication.imageSelection.ImageSelectListener;
import com.myapplication.interfaces.OnDateSelectListener;
import com.myapplication.util.MyAlertDialog;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Util;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentAddHomeworkHtmlEditor1Binding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.homework.addHomework.data.AddHomeworkRemoteDataSource;
import com.solravel.www.teacher.homework.addHomework.data.AddHomeworkRepository;
import com.solravel.www.teacher.interfaces.DialogFragmentTextCallback;

import java.util.ArrayList;

public class AddHomeworkFragment extends BaseFragment implements AddHomeworkContract.View {

  /**
   * Assigned in onCreateView. Every method here that touches a view reads it, so those methods
   * need the view to exist.
   */
  private TFragmentAddHomeworkHtmlEditor1Binding mBinding;
  private AddHomeworkContract.Presenter mPresenter;
  /**
   * Null until the first insert-image click. It is kept in a field so onActivityResult can hand
   * the picker's result back to the loader that started the pick.
   */
  private ImageLoaderFromDeviceGoogle imageLoader;

  /**
   * Binds each toolbar button to a single editor command. It is called from onViewCreated, after
   * the binding exists.
   */
  private void initHTMLViews() {
    mBinding.editor.setPlaceholder("Insert text here...");

    mBinding.actionUndo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        mBinding.editor.undo();
      }
    });

    mBinding. actionRedo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        mBinding.editor.redo();
      }
    });

    mBinding. actionBold.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setBold();
      }
    });

    mBinding. actionItalic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setItalic();
      }
    });

    mBinding. actionSubscript.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setSubscript();
      }
    });

    mBinding. actionSuperscript.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setSuperscript();
      }
    });

    mBinding.  actionStrikethrough.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setStrikeThrough();
      }
    });

    mBinding. actionUnderline.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setUnderline();
      }
    });

    mBinding.actionHeading1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setHeading(1);
      }
    });

    mBinding. actionHeading2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setHeading(2);
      }
    });

    mBinding. actionHeading3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setHeading(3);
      }
    });

    mBinding.actionHeading4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setHeading(4);
      }
    });

    mBinding. actionHeading5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setHeading(5);
      }
    });

    mBinding.actionHeading6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setHeading(6);
      }
    });

    mBinding.  actionTxtColor.setOnClickListener(new View.OnClickListener() {
      // The toggle lives in the listener and does not read the editor's real colour. The first
      // click sets red (isChanged false, then true) and the second sets black. It starts at false
      // again whenever the view is rebuilt.
      private boolean isChanged;

      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setTextColor(isChanged ? Color.BLACK : Color.RED);
        isChanged = !isChanged;
      }
    });

    mBinding. actionBgColor.setOnClickListener(new View.OnClickListener() {
      // Same toggle as the text colour: odd clicks apply yellow and even clicks apply transparent.
      private boolean isChanged;

      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setTextBackgroundColor(isChanged ? Color.TRANSPARENT : Color.YELLOW);
        isChanged = !isChanged;
      }
    });

    mBinding.actionIndent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setIndent();
      }
    });

    mBinding. actionOutdent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setOutdent();
      }
    });

    mBinding. actionAlignLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setAlignLeft();
      }
    });

    mBinding.  actionAlignCenter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setAlignCenter();
      }
    });

    mBinding. actionAlignRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setAlignRight();
      }
    });

    mBinding. actionBlockquote.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setBlockquote();
      }
    });

    mBinding. actionInsertBullets.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setBullets();
      }
    });

    mBinding.actionInsertNumbers.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        mBinding.editor.setNumbers();
      }
    });

    mBinding.  actionInsertImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        // Each click builds a new loader that replaces the previous one. The picked path goes to
        // the presenter, not straight into the editor; the editor only changes when the presenter
        // calls insertImageLink.
        imageLoader = new ImageLoaderFromDeviceGoogle(getActivity(),false, new ImageSelectListener() {
          @Override
          public void onImageSelected(String imagePath, boolean isFromDevice) {
            mPresenter.onImageSelect(imagePath);
          }
        });
        imageLoader.selectImage();
      }
    });

    mBinding.actionInsertLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        showInsertLinkDialog();
      }
    });
  }

  public static AddHomeworkFragment newInstance() {
    // The arguments bundle is empty, so no state is passed in from outside.
    AddHomeworkFragment fragment = new AddHomeworkFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  private void showInsertLinkDialog() {
    // The dialog is shown through the child fragment manager with an empty tag, and its callback
    // is set only after show() is called.
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    DialogFragmentInsertLink fragmentInsertLink = DialogFragmentInsertLink.newInstance();
    fragmentInsertLink.show(ft, "");
    fragmentInsertLink.setCallback(new DialogFragmentTextCallback() {
      @Override
      public void onSave(String text, String link) {
        // The editor is focused before insertLink so the link goes into the editor's content.
        mBinding.editor.focusEditor();
        mBinding.editor.insertLink(link, text);
      }
    });

  }

  @Override
  public Context getContext() {
    // Returns BaseFragment's getLocalContext(), which is also the context MyAlertDialog receives
    // in onHomeworkSubmit.
    return getLocalContext();
  }
  @Override
  public String getDescriptionText() {
    // The HTML includes any images and links inserted through the toolbar.
    return mBinding.editor.getHtml();
  }
  @Override
  public String getTitleText() {
    // Trimmed, so a title of only spaces comes back as an empty string.
    return mBinding.etTitle.getText().toString().trim();
  }

  @Override
  public void insertImageLink(String link) {
    mBinding.editor.focusEditor();
    // The second argument, the alt text, is the current time in milliseconds as a string, not a
    // description of the image.
    mBinding.editor.insertImage(link, "" + System.currentTimeMillis());
  }

  @Override
  public boolean isActive() {
    // True only while the fragment is attached, so the presenter can check this before calling
    // back into the view.
    return isAdded();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Before the first insert-image click there is no loader, and the result is dropped.
    if (imageLoader != null) {
      imageLoader.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onClick(android.view.View v) {
    // Any id not matched here, etTitle included, falls through to BaseFragment.onClick.
    switch (v.getId()) {
      case R.id.llMenuRight:
        // The keyboard is hidden before the presenter validates and submits.
        Util.hideSoftKeyboard(getActivity());
        mPresenter.onSubmitClick();
        break;
      case R.id.llMenuLeft:
        navigateBack();
        break;
      case R.id.tvDueDate:
       // The presenter decides whether to open the picker by calling showDateSelectionView.
       mPresenter.onDueDateClick();
        break;
      default:
        super.onClick(v);
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is built here, before the view exists, from the repository instances returned
    // by the two getInstance calls.
    AddHomeworkRemoteDataSource instance = AddHomeworkRemoteDataSource.getInstance();
    AddHomeworkRepository repository = AddHomeworkRepository.getInstance(instance);
    new AddHomeworkPresenter(repository, this);
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {

    mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_add_homework_html_editor1, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onHomeworkSubmit() {
    // Dismissing with OK is the only path back after a successful submit.
    new MyAlertDialog(getContext(), getString(R.string.app_name),  getString(R.string
        .homework_submitted_successfully),  getString(R.string.ok), new DialogInterface.OnClickListener
        () {
      @Override
      public void onClick(DialogInterface dialogInteface, int i) {
        dialogInteface.dismiss();
        navigateBack();
      }
    });
  }

  @Override
  public void onPause() {
    super.onPause();

  }

  @Override
  public void onResume() {
    // Each change made here to the host's title bar and bottom navigation is undone in onStop.
    super.onResume();
    setScreenTitle(getString(R.string.assign_homework));
    showBackButton();
    showRightButton(R.drawable.ic_tick_icon);
    hideBottomNavigation();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Restores the host's menu button and bottom navigation and hides the tick button that
    // onResume added.
    showMenuButton();
    showBottomNavigation();
    hideRightButton();
    // Stops the presenter, which start() began in onViewCreated.
    mPresenter.stop();
  }

  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    // Listeners and the toolbar are set up before start() so that presenter callbacks such as
    // setGradeSection find the views ready.
    super.onViewCreated(view, savedInstanceState);
    mBinding.tvDueDate.setOnClickListener(this);
    mBinding.etTitle.setOnClickListener(this);
    initHTMLViews();
    mPresenter.start();
    new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherAddHomework);
  }

  @Override
  public void setGradeSection(ArrayList<String> gradeSectionList) {
    // Skipped when the activity is gone or finishing, so a late presenter callback does not build
    // an adapter on a dead activity.
    if (getActivity() != null && !getActivity().isFinishing()) {
      ArrayAdapter<String> classSecAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item,
          gradeSectionList) {

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
          View view = super.getDropDownView(position, convertView, parent);
          TextView tv = (TextView) view;
          // Position 0 is the hint entry: it is drawn grey and cannot be picked from the
          // drop-down, while every other entry is black.
          if (position == 0) {
            tv.setTextColor(Color.GRAY);
          } else {
            tv.setTextColor(Color.BLACK);
          }
          return view;
        }

        @Override
        public boolean isEnabled(int position) {
          if (position == 0) {
            return false;
          } else {
            return true;
          }
        }
      };
      classSecAdapter.setDropDownViewResource(R.layout.spinner_item);

      mBinding.spGradeSection.setAdapter(classSecAdapter);
      mBinding.spGradeSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {
          // The raw position is passed on, 0 included; the contract leaves it to the presenter to
          // treat 0 as the hint.
          mPresenter. onGradeAndSectionSelect(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });

    }
  }

  @Override
  public void setLoadingIndicator(boolean active) {
     // Delegates to BaseFragment's own loading indicator.
     super.setLoadingIndicator(active);
  }

  @Override
  public void setPresenter(AddHomeworkContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void setSubjects(ArrayList<String> subjectList) {
    // Same guard, hint styling and position forwarding as setGradeSection, applied to the subject
    // spinner.
    if (getActivity() != null && !getActivity().isFinishing()) {
      ArrayAdapter<String> subjectAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item,
          subjectList) {

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
          View view = super.getDropDownView(position, convertView, parent);
          TextView tv = (TextView) view;
          if (position == 0) {
            tv.setTextColor(Color.GRAY);
          } else {
            tv.setTextColor(Color.BLACK);
          }
          return view;
        }

        @Override
        public boolean isEnabled(int position) {
          if (position == 0) {
            return false;
          } else {
            return true;
          }
        }
      };
      subjectAdapter.setDropDownViewResource(R.layout.spinner_item);

      mBinding.spSubject.setAdapter(subjectAdapter);
      mBinding.spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {
          // The raw position, including hint position 0, is handled by the presenter.
          mPresenter.onSubjectSelect(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      });

    }

  }

  @Override
  public void showDateSelectionView() {
    // The picker is shown through getFragmentManager(), and its date listener is set only after
    // show() is called.
    DatePickerFragment datePickerFragment = new DatePickerFragment();
    // Show Date DatePickerFragment
    datePickerFragment.show(getFragmentManager(), "Date Picker");
    // Handle date selection
    datePickerFragment.setDateSelectListener(new OnDateSelectListener() {
      @Override
      public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // set day of month , month and year value in the due date view
        String selectedDate = dayOfMonth + "/" + monthOfYear + "/" + year;
        // The string is day/month/year with no zero padding: day 5 and month 9 give "5/9/"
        // followed by the year. The same text is shown in the view and passed to the presenter, so
        // the two always match.
        mBinding.tvDueDate.setText(selectedDate);
       mPresenter. setSelectedDate(selectedDate);
      }
    });
  }

  @Override
  public void showError(String message) {
    // Errors appear as a snackbar anchored to the root view.
    Validation.showSnackBar(mBinding.getRoot(), message);
  }
}
