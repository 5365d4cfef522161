/*
 * Handles a tap on a notification row. It first reports the notification as read through a new
 * TenantRepository, marks the adapter's entry as read and redraws that row. A push type or subject
 * of "Password Change" ends the click there. Otherwise the options' media type picks the target: 0
 * opens song detail or a publish dialog, 1 an article in the browser, 2 the video player, 3 quiz
 * instructions and 4 an adapter callback; any other or missing type does nothing more. Every path
 * except the publish dialog and a reviewed assignment first calls
 * NotificationAdapter.openNotificationTarget with its type code, content id and title.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.model.NotificationDetailDto;
import com.lanlevia.app.model.NotificationDto;
import com.lanlevia.app.model.NotificationObjectDto;
import com.lanlevia.app.model.repository.TenantRepository;
import com.lanlevia.app.view.activity.BrowserActivity;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * The notification captured at construction; its options supply the content id, title and
     * media type used for routing.
     */
    public final NotificationDetailDto notification;
    public final NotificationAdapter adapter;
    /**
     * Indexes adapter.items and names the row to redraw, so it must still match this row when the
     * click arrives.
     */
    public final int position;
    public final NotificationAdapter.NotificationViewHolder holder;

    @Override
    public final void onClick(View view) {
        NotificationDetailDto notification = this.notification;
        NotificationAdapter adapter = this.adapter;
        int position = this.position;
        NotificationAdapter.NotificationViewHolder holder = this.holder;
        s.n.b.h.e(adapter, "this$0");
        s.n.b.h.e(holder, "this$1");
        // A fresh repository is created for each click, and the read call's result goes to a
        // NoOpCallback; nothing below depends on that result.
        TenantRepository repository = new TenantRepository();
        String id;
        if (notification == null) {
            id = null;
        } else {
            id = notification.getId();
        }
        s.n.b.h.c(id);
        repository.notificationRead(id, new NoOpCallback());
        // This updates the adapter's list entry at position, not the captured notification, so
        // both must refer to the same row. notifyItemRangeChanged with a count of 1 and no payload
        // rebinds just that row so it shows as read.
        NotificationDetailDto dto = adapter.items.get(position);
        // flag starts true and is cleared only on the media type 0 path, when the body lacks the
        // publish prompt text.
        boolean flag = true;
        dto.setRead(true);
        adapter.notifyItemRangeChanged(position, 1, null);
        // The content and its options may each be null, and every later lookup repeats the
        // null-safe chain rather than reusing these locals.
        NotificationDto content = notification.getNotification();
        NotificationObjectDto options;
        String pushType;
        // pushType is null when the notification or its options are absent. Null never equals the
        // password text, so routing goes on.
        if (content != null && (options = content.getOptions()) != null) {
            pushType = options.getPushType();
        } else {
            pushType = null;
        }
        // Either the push type or the subject can stop the click here, after the row is already
        // marked read.
        if (!s.n.b.h.a(pushType, "Password Change")) {
            NotificationDto subjectContent = notification.getNotification();
            if (!s.n.b.h.a(subjectContent == null ? null : subjectContent.getSubject(), "Password Change")) {
                NotificationDto mediaContent = notification.getNotification();
                NotificationObjectDto mediaOptions;
                Integer integer;
                // A null media type fails every comparison below and matches no branch.
                if (mediaContent != null && (mediaOptions = mediaContent.getOptions()) != null) {
                    integer = mediaOptions.getMediaType();
                } else {
                    integer = null;
                }
                // The nested tests read inside out: each else branch handles one type, with 0
                // outermost, then 1, 2 and 3, and 4 in the innermost if.
                if (integer == null || integer.intValue() != 0) {
                    if (integer == null || integer.intValue() != 1) {
                        if (integer == null || integer.intValue() != 2) {
                            if (integer == null || integer.intValue() != 3) {
                                // Type 4 splits on the subject. "Assignment reviewed" with a
                                // content id hands the whole notification to onDetailClicked. Any
                                // other subject opens the target and then passes the content id to
                                // onLinkClicked.
                                if (integer != null && integer.intValue() == 4) {
                                    NotificationDto assignmentContent = notification.getNotification();
                                    if (s.n.b.h.a(assignmentContent == null ? null : assignmentContent.getSubject(),
                                            "Assignment reviewed")) {
                                        // Content and options are fetched again and null-checked,
                                        // so a matching subject with missing options or no content
                                        // id ends here quietly.
                                        NotificationDto reviewContent = notification.getNotification();
                                        if (reviewContent != null) {
                                            NotificationObjectDto reviewOptions = reviewContent.getOptions();
                                            if (reviewOptions != null && reviewOptions.getContentId() != null) {
                                                // The callback is optional; when onDetailClicked is
                                                // unset, the tap only marks the row read.
                                                kotlin.jvm.functions.Function1 detailClick = adapter.onDetailClicked;
                                                if (detailClick != null) {
                                                    detailClick.invoke(notification);
                                                }
                                            }
                                        }
                                    } else {
                                        NotificationAdapter owner = adapter;
                                        NotificationDto otherContent = notification.getNotification();
                                        NotificationObjectDto otherOptions;
                                        String contentId;
                                        if (otherContent != null && (otherOptions = otherContent.getOptions()) != null) {
                                            contentId = otherOptions.getContentId();
                                        } else {
                                            contentId = null;
                                        }
                                        NotificationDto targetContent = notification.getNotification();
                                        // target holds the options' title, which becomes the last
                                        // argument of openNotificationTarget.
                                        String target = null;
                                        if (targetContent != null) {
                                            NotificationObjectDto targetOptions = targetContent.getOptions();
                                            if (targetOptions != null) {
                                                target = targetOptions.getTitle();
                                            }
                                        }
                                        // This call runs even when contentId or the title is null;
                                        // the link callback below runs only if a content id
                                        // exists.
                                        NotificationAdapter.openNotificationTarget(owner, 4, contentId, target);
                                        NotificationDto linkContent = notification.getNotification();
                                        if (linkContent != null) {
                                            NotificationObjectDto linkOptions = linkContent.getOptions();
                                            if (linkOptions != null) {
                                                String contentId1 = linkOptions.getContentId();
                                                if (contentId1 != null) {
                                                    // onLinkClicked receives only the content id string,
                                                    // while onDetailClicked receives the whole
                                                    // NotificationDetailDto.
                                                    kotlin.jvm.functions.Function1 linkClick = adapter.onLinkClicked;
                                                    if (linkClick != null) {
                                                        linkClick.invoke(contentId1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Quiz path, type 3: after openNotificationTarget,
                                // QuizInstructionActivity starts with the content id.
                                NotificationAdapter owner = adapter;
                                NotificationDto quizContent = notification.getNotification();
                                NotificationObjectDto quizOptions;
                                String contentId;
                                if (quizContent != null && (quizOptions = quizContent.getOptions()) != null) {
                                    contentId = quizOptions.getContentId();
                                } else {
                                    contentId = null;
                                }
                                NotificationDto quizTitleContent = notification.getNotification();
                                NotificationObjectDto quizTitleOptions;
                                String title;
                                if (quizTitleContent != null && (quizTitleOptions = quizTitleContent.getOptions()) != null) {
                                    title = quizTitleOptions.getTitle();
                                } else {
                                    title = null;
                                }
                                NotificationAdapter.openNotificationTarget(owner, 3, contentId, title);
                                Intent intent = new Intent(adapter.context, QuizInstructionActivity.class);
                                NotificationDto quizTargetContent = notification.getNotification();
                                String target = null;
                                if (quizTargetContent != null) {
                                    NotificationObjectDto quizTargetOptions = quizTargetContent.getOptions();
                                    if (quizTargetOptions != null) {
                                        target = quizTargetOptions.getContentId();
                                    }
                                }
                                intent.putExtra("CONTENT_ID", target);
                                // isFormNotification is set only on this quiz path; no other
                                // target in this listener sends it.
                                intent.putExtra("isFormNotification", true);
                                adapter.context.startActivity(intent);
                            }
                        } else {
                            // Video path, type 2: the content id and title go out as CONTENT_ID
                            // and title, the same keys the feed and media library listeners use
                            // for VideoPlayerActivity.
                            NotificationAdapter owner = adapter;
                            NotificationDto videoContent = notification.getNotification();
                            NotificationObjectDto videoOptions;
                            String contentId;
                            if (videoContent != null && (videoOptions = videoContent.getOptions()) != null) {
                                contentId = videoOptions.getContentId();
                            } else {
                                contentId = null;
                            }
                            NotificationDto videoTitleContent = notification.getNotification();
                            NotificationObjectDto videoTitleOptions;
                            String title;
                            if (videoTitleContent != null && (videoTitleOptions = videoTitleContent.getOptions()) != null) {
                                title = videoTitleOptions.getTitle();
                            } else {
                                title = null;
                            }
                            NotificationAdapter.openNotificationTarget(owner, 2, contentId, title);
                            // The id and title are looked up again for the intent rather than
                            // reusing contentId and title from above. Both lookups give null when
                            // the options are missing.
                            Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
                            NotificationDto videoIdContent = notification.getNotification();
                            NotificationObjectDto videoIdOptions;
                            String contentId1;
                            if (videoIdContent != null && (videoIdOptions = videoIdContent.getOptions()) != null) {
                                contentId1 = videoIdOptions.getContentId();
                            } else {
                                contentId1 = null;
                            }
                            intent.putExtra("CONTENT_ID", contentId1);
                            NotificationDto videoNameContent = notification.getNotification();
                            String target = null;
                            if (videoNameContent != null) {
                                NotificationObjectDto videoNameOptions = videoNameContent.getOptions();
                                if (videoNameOptions != null) {
                                    target = videoNameOptions.getTitle();
                                }
                            }
                            // title may be null when the options lack one; the extra is still put,
                            // as a null String.
                            intent.putExtra("title", target);
                            adapter.context.startActivity(intent);
                        }
                    } else {
                        // Article path, type 1: the same extras as the video path plus type
                        // "Articles", matching what the feed and media library listeners send to
                        // BrowserActivity.
                        NotificationAdapter owner = adapter;
                        NotificationDto browserContent = notification.getNotification();
                        NotificationObjectDto browserOptions;
                        String contentId;
                        if (browserContent != null && (browserOptions = browserContent.getOptions()) != null) {
                            contentId = browserOptions.getContentId();
                        } else {
                            contentId = null;
                        }
                        NotificationDto browserTitleContent = notification.getNotification();
                        NotificationObjectDto browserTitleOptions;
                        String title;
                        if (browserTitleContent != null && (browserTitleOptions = browserTitleContent.getOptions()) != null) {
                            title = browserTitleOptions.getTitle();
                        } else {
                            title = null;
                        }
                        NotificationAdapter.openNotificationTarget(owner, 1, contentId, title);
                        Intent intent = new Intent(adapter.context, BrowserActivity.class);
                        NotificationDto browserIdContent = notification.getNotification();
                        NotificationObjectDto browserIdOptions;
                        String contentId1;
                        if (browserIdContent != null && (browserIdOptions = browserIdContent.getOptions()) != null) {
                            contentId1 = browserIdOptions.getContentId();
                        } else {
                            contentId1 = null;
                        }
                        intent.putExtra("CONTENT_ID", contentId1);
                        NotificationDto browserNameContent = notification.getNotification();
                        String target = null;
                        if (browserNameContent != null) {
                            NotificationObjectDto browserNameOptions = browserNameContent.getOptions();
                            if (browserNameOptions != null) {
                                target = browserNameOptions.getTitle();
                            }
                        }
                        intent.putExtra("title", target);
                        intent.putExtra("type", "Articles");
                        adapter.context.startActivity(intent);
                    }
                } else {
                    // Type 0 with a body containing the publish prompt shows a dialog instead of
                    // opening the song. A missing body, or a body without that text, clears flag
                    // and opens the song.
                    NotificationDto bodyContent = notification.getNotification();
                    String body;
                    // This is a substring match, so a body with extra text around the prompt still
                    // triggers the dialog.
                    if (bodyContent == null || (body = bodyContent.getBody()) == null || !body.contains("Your song has been proccessed succesffully. Click here to publish.")) {
                        flag = false;
                    }
                    if (flag) {
                        // setCancelable(false) means back and outside touches do not close the
                        // dialog. Only the OK button closes it, since AlertDialog buttons dismiss
                        // the dialog after their listener runs.
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyDialogTheme);
                        builder.setTitle("Publish Music");
                        builder.setMessage("Please use webapp to publish the music bundle");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", DismissDialogListener.instance);
                        builder.show();
                    } else {
                        NotificationAdapter owner = adapter;
                        NotificationDto songContent = notification.getNotification();
                        NotificationObjectDto songOptions;
                        String contentId;
                        if (songContent != null && (songOptions = songContent.getOptions()) != null) {
                            contentId = songOptions.getContentId();
                        } else {
                            contentId = null;
                        }
                        NotificationDto songTitleContent = notification.getNotification();
                        NotificationObjectDto songTitleOptions;
                        String title;
                        if (songTitleContent != null && (songTitleOptions = songTitleContent.getOptions()) != null) {
                            title = songTitleOptions.getTitle();
                        } else {
                            title = null;
                        }
                        NotificationAdapter.openNotificationTarget(owner, 0, contentId, title);
                        Intent intent = new Intent(adapter.context, SongDetailActivity.class);
                        NotificationDto songIdContent = notification.getNotification();
                        NotificationObjectDto songIdOptions;
                        String contentId1;
                        if (songIdContent != null && (songIdOptions = songIdContent.getOptions()) != null) {
                            contentId1 = songIdOptions.getContentId();
                        } else {
                            contentId1 = null;
                        }
                        // The song path uses the ContentId and SongName keys of the other song
                        // detail listeners, but sends no artist or cover art extra.
                        intent.putExtra("ContentId", contentId1);
                        NotificationDto songNameContent = notification.getNotification();
                        String target = null;
                        if (songNameContent != null) {
                            NotificationObjectDto songNameOptions = songNameContent.getOptions();
                            if (songNameOptions != null) {
                                target = songNameOptions.getTitle();
                            }
                        }
                        intent.putExtra("SongName", target);
                        adapter.context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * position is captured once here and is not refreshed if rows are later inserted or removed
     * above this one.
     */
    public NotificationClickListener(final NotificationDetailDto notificationDetailDto, final NotificationAdapter notificationAdapter, final int position, final NotificationAdapter.NotificationViewHolder notificationViewHolder) {
        this.notification = notificationDetailDto;
        this.adapter = notificationAdapter;
        this.position = position;
        this.holder = notificationViewHolder;
    }
}
