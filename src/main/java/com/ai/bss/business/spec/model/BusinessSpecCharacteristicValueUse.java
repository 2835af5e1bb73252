/*
 * Deprecated JPA entity for CB_SPEC_CHA_VAL_USE that pairs a characteristic use with a
 * characteristic spec value. Both sides are plain id columns with no mapped associations, so
 * nothing here loads the related rows or checks that they exist.
 */
package com.ai.bss.business.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="CB_SPEC_CHA_VAL_USE")
@Deprecated
public class BusinessSpecCharacteristicValueUse extends AbstractEntity {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="SPEC_CHAR_VALUE_USE_ID")
	private Long specCharValueUseId;
	
	/**
	 * Holds a SPEC_CHAR_USE_ID, the key column of CB_SPEC_CHA_USE, although the field is named
	 * charSpecUseId.
	 */
	@Column(name="SPEC_CHAR_USE_ID")
	private Long charSpecUseId;
	
	@Column(name="CHA_SPEC_VAL_ID")
	private Long charSpecValId;
	
	
	public Long getSpecCharValueUseId() {
		return specCharValueUseId;
	}

	public Long getCharSpecUseId() {
		return charSpecUseId;
	}
	
	public Long getCharSpecValId() {
		return charSpecValId;
	}


	public void setSpecCharValueUseId(Long specCharValueUseId) {
		this.specCharValueUseId = specCharValueUseId;
	}
	
	public void setCharSpecUseId(Long charSpecUseId) {
		this.charSpecUseId = charSpecUseId;
	}
	
	public void setCharSpecValId(Long charSpecValId) {
		this.charSpecValId = charSpecValId;
	}
}
