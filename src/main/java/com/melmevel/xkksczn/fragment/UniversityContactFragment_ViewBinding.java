/*
 * Connects a UniversityContactFragment's seven TextView fields to views in its layout. The
 * constructor looks each one up by id in the source view. findRequiredViewAsType throws an
 * exception naming the field if an id is missing or points to a view of another type. unbind nulls
 * the same fields and the stored target, so it can run once per binding; a repeat call throws
 * IllegalStateException.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class UniversityContactFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings were already cleared.
   */
  private UniversityContactFragment target;

  public UniversityContactFragment_ViewBinding(UniversityContactFragment target, View source) {
    this.target = target;

    target.officialWebsiteNetwork_tv = Utils.findRequiredViewAsType(source, R.id.officialWebsiteNetwork_tv, "field 'officialWebsiteNetwork_tv'", TextView.class);
    target.enrollmentWebsite_tv = Utils.findRequiredViewAsType(source, R.id.enrollmentWebsite_tv, "field 'enrollmentWebsite_tv'", TextView.class);
    target.contactInformation_tv = Utils.findRequiredViewAsType(source, R.id.contactInformation_tv, "field 'contactInformation_tv'", TextView.class);
    target.detailedAddress_tv = Utils.findRequiredViewAsType(source, R.id.detailedAddress_tv, "field 'detailedAddress_tv'", TextView.class);
    target.mailBox_tv = Utils.findRequiredViewAsType(source, R.id.mailBox_tv, "field 'mailBox_tv'", TextView.class);
    target.nameOfOfficialAccount_tv = Utils.findRequiredViewAsType(source, R.id.nameOfOfficialAccount_tv, "field 'nameOfOfficialAccount_tv'", TextView.class);
    target.officialWeiboAccount_tv = Utils.findRequiredViewAsType(source, R.id.officialWeiboAccount_tv, "field 'officialWeiboAccount_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UniversityContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind is caught by the check above.
    this.target = null;

    target.officialWebsiteNetwork_tv = null;
    target.enrollmentWebsite_tv = null;
    target.contactInformation_tv = null;
    target.detailedAddress_tv = null;
    target.mailBox_tv = null;
    target.nameOfOfficialAccount_tv = null;
    target.officialWeiboAccount_tv = null;
  }
}
