/*
 * Maps a business specification row of CB_SPEC to a JPA entity that owns its characteristic uses.
 * The SPEC_TYPE discriminator marks rows of this root type with "0", leaving other values to
 * subtypes sharing the table. The parent is held only as the UP_SPEC_ID number, not as a loaded
 * entity. SPEC_LEVEL and IS_LEAF are stored as given, and nothing here keeps them consistent with
 * that parent. Loading a spec also loads all its characteristic uses at once, and saving or
 * deleting it carries over to them.
 */
package com.ai.bss.business.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="CB_SPEC")
@DiscriminatorColumn(name = "SPEC_TYPE", discriminatorType = DiscriminatorType.STRING)
@DiscriminatorValue("0")
public class BusinessSpec extends AbstractEntity {
	
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="SPEC_ID")
	private Long specId;
	
	/**
	 * Parent spec id stored as a plain number with no mapped association, so reaching the parent
	 * needs a separate lookup by this id.
	 */
	@Column(name="UP_SPEC_ID")
	private Long upSpecId;
	
	@Column(name="SPEC_CODE")
	private String specCode;
	
	@Column(name="SPEC_NAME")
	private String specName;
	
	@Column(name="SPEC_LEVEL")
	private Long specLevel;
	
	@Column(name="IS_LEAF")
	private String isLeaf;
	
	@Column(name="IS_HORIZONTAL")
	private String isHorizontal;
	
	@Column(name="HORI_TABLE_NAME")
	private String horizontalTableName;
	
	@Column(name="DESCRIPTION")
	private String description;
	
	@Column(name="REMARKS")
	private String remarks;
	
	/**
	 * One-way mapping through SPEC_ID on CB_SPEC_CHA_USE; the child also maps that same column
	 * through its businessSpec field. With orphanRemoval on, removing an element from this list
	 * deletes its row at flush, and cascade ALL saves new elements along with the spec.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
	@JoinColumn(name="SPEC_ID")
	private List<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses = new ArrayList<BusinessSpecCharacteristicUse>();
	
	public Long getSpecId() {
		return specId;
	}

	public Long getUpSpecId() {
		return upSpecId;
	}

	public String getSpecCode() {
		return specCode;
	}

	public String getSpecName() {
		return specName;
	}

	public Long getSpecLevel() {
		return specLevel;
	}

	public String getIsLeaf() {
		return isLeaf;
	}

	public String getIsHorizontal() {
		return isHorizontal;
	}

	public String getHorizontalTableName() {
		return horizontalTableName;
	}

	public String getDescription() {
		return description;
	}

	public String getRemarks() {
		return remarks;
	}

	public List<BusinessSpecCharacteristicUse> getBusinessSpecCharacteristicUses() {
		return businessSpecCharacteristicUses;
	}

	public void setSpecId(Long specId) {
		this.specId = specId;
	}

	public void setUpSpecId(Long upSpecId) {
		this.upSpecId = upSpecId;
	}

	public void setSpecCode(String specCode) {
		this.specCode = specCode;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public void setSpecLevel(Long specLevel) {
		this.specLevel = specLevel;
	}

	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}

	public void setIsHorizontal(String isHorizontal) {
		this.isHorizontal = isHorizontal;
	}

	public void setHorizontalTableName(String horizontalTableName) {
		this.horizontalTableName = horizontalTableName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	

	public void setBusinessSpecCharacteristicUses(List<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses) {
		this.businessSpecCharacteristicUses = businessSpecCharacteristicUses;
	}
}
